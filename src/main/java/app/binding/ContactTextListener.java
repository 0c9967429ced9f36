package app.binding;

import androidx.databinding.f_2;
import androidx.databinding.l_2;

import app.viewmodel.FormViewModel;

import qk.fg.if_.ViewHelper;

/**
 * One instance per input; fieldIndex picks which input is read and which view model field receives
 * it.
 */
public final class ContactTextListener implements f_2 {

	public final int fieldIndex;
	public final RegisterFormBinding binding;

	public ContactTextListener(final RegisterFormBinding binding, final int fieldIndex) {
		this.fieldIndex = fieldIndex;
		this.binding = binding;
	}

	@Override
	public final void k() {
		// 0 maps nameInput to textValue, 1 emailInput to textHint, and any other index
		// passwordInput to textError.
		switch (fieldIndex) {
			case 0: {
				final String txt = com.bumptech.glide.c_2.v(ViewHelper.asTextView(binding.nameInput));
				final FormViewModel vm = binding.viewModel;
				// With no view model or no target field yet, the edit is dropped.
				if (vm != null) {
					final l_2 liveData = vm.textValue;
					if (liveData != null) {
						((l_2)liveData).c(txt);
					}
				}

				break;
			}

			case 1: {
				final String txt = com.bumptech.glide.c_2.v(ViewHelper.asTextView(binding.emailInput));
				final FormViewModel vm = binding.viewModel;
				if (vm != null) {
					final l_2 liveData = vm.textHint;
					if (liveData != null) {
						((l_2)liveData).c(txt);
					}
				}

				break;
			}

			default: {
				final String txt = com.bumptech.glide.c_2.v(ViewHelper.asTextView(binding.passwordInput));
				final FormViewModel vm = binding.viewModel;
				if (vm != null) {
					final l_2 liveData = vm.textError;
					if (liveData != null) {
						((l_2)liveData).c(txt);
					}
				}

				break;
			}
		}
	}
}
