package app.binding;

import app.dialog2.BindingState;
import qk.fg.if_.ViewHelper;

/** Слушатель обратной привязки: переносит текст из View в поле BindingState, выбранное по index. */
public final class TextSetter implements androidx.databinding.f_2 {

    /**
     * Chooses the input and field pair: 0, 1 and 2 map to the first, second and third pair, 3 maps
     * to the fourth, and any other value, negatives included, maps to the fifth.
     */
    public final int index;
    public final ClientManager owner;

    public TextSetter(ClientManager owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void k() {
        // Each case reads only the input for its own index, so one listener instance never touches
        // the other fields.
        switch (index) {
            case 0: {
                String text = com.bumptech.glide.c_2.v(ViewHelper.readText(owner.firstInput));
                BindingState state = owner.state;
                // If state or its field is null, the text that was read is dropped without being
                // stored or retried.
                if (state != null) {
                    androidx.databinding.l_2 field = state.firstText;
                    if (field != null) {
                        field.c(text);
                    }
                }
                break;
            }
            case 1: {
                String text = com.bumptech.glide.c_2.v(ViewHelper.readText(owner.secondInput));
                BindingState state = owner.state;
                if (state != null) {
                    androidx.databinding.l_2 field = state.secondText;
                    if (field != null) {
                        field.c(text);
                    }
                }
                break;
            }
            case 2: {
                String text = com.bumptech.glide.c_2.v(ViewHelper.readText(owner.thirdInput));
                BindingState state = owner.state;
                if (state != null) {
                    androidx.databinding.l_2 field = state.thirdText;
                    if (field != null) {
                        field.c(text);
                    }
                }
                break;
            }
            case 3: {
                // Cases 3 and default pass the owner field straight in, without
                // ViewHelper.readText, unlike cases 0 to 2.
                String text = com.bumptech.glide.c_2.v(owner.fourthInput);
                BindingState state = owner.state;
                if (state != null) {
                    androidx.databinding.l_2 field = state.fourthText;
                    if (field != null) {
                        field.c(text);
                    }
                }
                break;
            }
            default: {
                String text = com.bumptech.glide.c_2.v(owner.fifthInput);
                BindingState state = owner.state;
                if (state != null) {
                    androidx.databinding.l_2 field = state.fifthText;
                    if (field != null) {
                        field.c(text);
                    }
                }
                break;
            }
        }
    }
}
