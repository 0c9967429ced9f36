/*
 * Adapts a Play services task success callback to a Kotlin function, passing the task result on
 * unchanged.
 */
package app.location;

import com.google.android.gms.tasks.OnSuccessListener;

import app.strings.StringDecryptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultForwarder implements OnSuccessListener {
    public final int mode;
    public final Function1 callback;

    public ResultForwarder(int mode, LocationHandler action) {
        this.mode = mode;
        this.callback = action;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = mode;
        Function1 action = callback;
        // Both mode branches check the action for null and invoke it with the result the same way,
        // so mode does not change behaviour here.
        String decryptedString = StringDecryptor.getDecryptedString("");
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(action, decryptedString);
                action.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(action, decryptedString);
                action.invoke(obj);
                return;
        }
    }
}
