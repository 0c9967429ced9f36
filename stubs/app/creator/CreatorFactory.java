package app.creator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for CreatorFactory, an R8-merged Parcelable.Creator that served the copied library
 * parcelables by index (in the served libraries each class carries its own CREATOR). The merged bodies
 * are not in the tree, so this one only keeps the index: reading one of these parcelables back fails.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int index;

    public CreatorFactory(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("CreatorFactory " + this.index);
    }

    @Override
    public Object[] newArray(int size) {
        throw new UnsupportedOperationException("CreatorFactory " + this.index);
    }
}
