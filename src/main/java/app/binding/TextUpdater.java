package app.binding;

import androidx.databinding.f_2;
import androidx.databinding.l_2;

import qk.fg.if_.ViewHelper;
import app.ui.feedback.FeedbackViewModel;

public final class TextUpdater implements f_2 {
    public final int index;
    public final SosFormBinding target;

    public TextUpdater(SosFormBinding binding, int index) {
        this.index = index;
        this.target = binding;
    }

    @Override
    public final void k() {
        int i = this.index;
        SosFormBinding sosFormBinding = this.target;
        String str;
        FeedbackViewModel feedbackViewModel;
        switch (i) {
            case 0:
                str = com.bumptech.glide.c_2.v(ViewHelper.readText(sosFormBinding.nameInput));
                feedbackViewModel = sosFormBinding.viewModel;
                if (feedbackViewModel != null) {
                    l_2 nameField = feedbackViewModel.nameField;
                    if (nameField != null) {
                        nameField.c(str);
                        return;
                    }
                    return;
                }
                return;
            default:
                str = com.bumptech.glide.c_2.v(ViewHelper.readText(sosFormBinding.contentInput));
                feedbackViewModel = sosFormBinding.viewModel;
                if (feedbackViewModel != null) {
                    l_2 contentField = feedbackViewModel.contentField;
                    if (contentField != null) {
                        contentField.c(str);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
