/*
 * Saved view state that carries one integer mode through a Parcel along with the superclass state.
 * The Parcel constructor must read in the order writeToParcel writes: superclass state first, then
 * the mode as a boxed Integer.
 */
package app.view.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.creator.CreatorFactory;

import textutil.TextConcat;

import common.strings.codec.text;

public final class ModeSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ModeSavedState> CREATOR = new CreatorFactory(17);
    public int mode;

    public ModeSavedState(Parcel parcel) {
        super(parcel);
        // readValue returns an Object, so a null or non-Integer value here fails the cast or the
        // unboxing.
        this.mode = ((Integer) parcel.readValue(ModeSavedState.class.getClassLoader())).intValue();
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder(text.getDecryptedString("}{t|z")).append(Integer.toHexString(System.identityHashCode(this))).append(text.getDecryptedString("}{t|y"));
        int i = this.mode;
        // Mode 1 and mode 2 each get their own label and any other value gets a third, so unknown
        // modes still print.
        return TextConcat.concat(append,
                i != 1 ? i != 2 ? text.getDecryptedString("}{t|x") : text.getDecryptedString("}{t|\u007f") : text.getDecryptedString("z}zt"),
                text.getDecryptedString("}|s"));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(Integer.valueOf(this.mode));
    }
}
