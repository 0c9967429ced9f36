package input;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for androidx.core's InputContentInfoCompat implementation interface, which androidx.core keeps
 * private, with the member names app.data.RemoteProxy uses.
 */
public interface InputContentInfo2 {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInfo();

    void requestPermission();
}
