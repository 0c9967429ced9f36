package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a_2, another R8-merged Parcelable.Creator that served the copied Play Services
 * parcelables by index (in the served libraries each class carries its own CREATOR). The merged bodies
 * are not in the tree, so this one only keeps the index: reading one of these parcelables back fails.
 */
public final class a_2 implements Parcelable.Creator {
    public final int index;

    public a_2(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("a_2 " + this.index);
    }

    @Override
    public Object[] newArray(int size) {
        throw new UnsupportedOperationException("a_2 " + this.index);
    }
}
