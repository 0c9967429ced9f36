package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the members of androidx.activity's ActivityResultRegistry that app.data.DataHub's launcher role
 * reads, which the library keeps package-private: c maps keys to request codes, e lists launched keys, b starts
 * a launch.
 */
public abstract class d_2 {
    public final Map c = new HashMap();
    public final ArrayList e = new ArrayList();

    public abstract void b(int requestCode, ActivityResultContract contract, Object input);
}
