package app.binding;

import app.viewmodel.settings.ContactUsViewModel;
import qk.fg.if_.ViewHelper;

/**
 * Text listener that copies one input's current text into the matching observable of the
 * ContactUsViewModel.
 */
public final class TextUpdateListener implements androidx.databinding.f_2 {
    public final int sourceId;
    public final ServiceSpec binding;

    public TextUpdateListener(ServiceSpec spec, int i) {
        // sourceId selects the input: 0 the first, 1 the second, any other value the third.
        this .sourceId = i;
        this .binding = spec;
    }

    // Pushes the edited text of the input this listener serves back into the view model.
    @Override
    public final void k() {
        int id = sourceId;
        ServiceSpec s = binding;

        switch (id) {
            case  0: {
                String input = com.bumptech.glide.c_2.v(ViewHelper.passThrough(s.firstInput));
                ContactUsViewModel m = s.dataModel;

                // A missing model or observable drops the edit without error.
                if (m != null) {
                    androidx.databinding.l_2 field = m.firstInputText;

                    if (field != null) {
                        field.c(input);
                    }
                }
                return;
            }

            case 1: {
                String input = com.bumptech.glide.c_2.v(s.secondInput);
                ContactUsViewModel m = s.dataModel;

                if (m != null) {
                    androidx.databinding.l_2 field = m.secondInputText;

                    if (field != null) {
                        field.c(input);
                    }
                }
                return;
            }

            default: {
                String input = com.bumptech.glide.c_2.v(ViewHelper.passThrough(s.thirdInput));
                ContactUsViewModel m = s.dataModel;

                if (m != null) {
                    androidx.databinding.l_2 field = m.thirdInputText;

                    if (field != null) {
                        field.c(input);
                    }
                }
                return;
            }

        }
    }
}
