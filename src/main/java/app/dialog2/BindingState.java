package app.dialog2;

import androidx.databinding.k_2;
import androidx.databinding.l_2;

import app.base.SharedViewModel;

import picker.PickedImage;

import support.text.codec.StringCodec;

public final class BindingState extends SharedViewModel {
    public final l_2 priceText;
    public final l_2 itemCount;
    public final l_2 noteText;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public PickedImage binder;
    public final l_2 nameText;
    public final l_2 dateText;
    public final l_2 timeText;
    public final l_2 emailText;
    public final k_2 visibleFlag;
    public final l_2 countText;
    public final k_2 enabledFlag;
    public final l_2 labelText;
    public final l_2 addressText;
    public final l_2 phoneText;

    /**
     * All ten text fields start from the same initial string, and both flags start false.
     */
    public BindingState() {
        final String initial = StringCodec.decode("x~");
        this.nameText = new l_2(initial);
        this.emailText = new l_2(initial);
        this.phoneText = new l_2(initial);
        this.addressText = new l_2(initial);
        this.noteText = new l_2(initial);
        this.priceText = new l_2(initial);
        this.dateText = new l_2(initial);
        this.timeText = new l_2(initial);
        this.countText = new l_2(initial);
        this.labelText = new l_2(initial);
        this.visibleFlag = new k_2(false);
        this.enabledFlag = new k_2(false);
        // Built with the no-argument constructor, so unlike the text fields it does not start from
        // the shared initial string.
        this.itemCount = new l_2();
    }
}
