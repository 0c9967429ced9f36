/*
 * Holds observable form state for data binding, kept in a shared view model. All ten text fields
 * start from the same decoded string, and both flags start false. itemCount and binder start empty
 * until bound code sets them.
 */
package app.dialog2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.base.SharedViewModel;

import picker.PickedImage;

import support.text.codec.StringCodec;

public final class BindingState extends SharedViewModel {
    public final ObservableField priceText;
    public final ObservableField itemCount;
    public final ObservableField noteText;
    public PickedImage binder;
    public final ObservableField nameText;
    public final ObservableField dateText;
    public final ObservableField timeText;
    public final ObservableField emailText;
    public final ObservableBoolean visibleFlag;
    public final ObservableField countText;
    public final ObservableBoolean enabledFlag;
    public final ObservableField labelText;
    public final ObservableField addressText;
    public final ObservableField phoneText;

    public BindingState() {
        // One decoded string is the starting value of every text field below.
        final String initial = StringCodec.decode("x~");
        this.nameText = new ObservableField(initial);
        this.emailText = new ObservableField(initial);
        this.phoneText = new ObservableField(initial);
        this.addressText = new ObservableField(initial);
        this.noteText = new ObservableField(initial);
        this.priceText = new ObservableField(initial);
        this.dateText = new ObservableField(initial);
        this.timeText = new ObservableField(initial);
        this.countText = new ObservableField(initial);
        this.labelText = new ObservableField(initial);
        this.visibleFlag = new ObservableBoolean(false);
        this.enabledFlag = new ObservableBoolean(false);
        // Without an initial value, get() returns null until something is set.
        this.itemCount = new ObservableField();
    }
}
