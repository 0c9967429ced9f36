package app.binding;

import androidx.databinding.f_2;
import androidx.databinding.l_2;

import app.viewmodel.FormViewModel;

/**
 * One instance per error view; fieldIndex picks which one is read and which FormViewModel field
 * receives it.
 */
public final class ContactLabelListener implements f_2 {

	public final int fieldIndex;
	public final RegisterFormBinding binding;

	public ContactLabelListener(final RegisterFormBinding binding, final int fieldIndex) {
		this.fieldIndex = fieldIndex;
		this.binding = binding;
	}

	@Override
	public final void k() {
		// 0 maps nameError to textLabel, 1 emailError to textPrefix, and any other index
		// passwordError to textSuffix.
		switch (fieldIndex) {
			case 0: {
				final String txt = com.bumptech.glide.c_2.v(binding.nameError);
				final FormViewModel vm = binding.viewModel;
				// With no view model or no target field yet, the value is dropped.
				if (vm != null) {
					final l_2 liveData = vm.textLabel;
					if (liveData != null) {
						((l_2)liveData).c(txt);
					}
				}

				break;
			}

			case 1: {
				final String txt = com.bumptech.glide.c_2.v(binding.emailError);
				final FormViewModel vm = binding.viewModel;
				if (vm != null) {
					final l_2 liveData = vm.textPrefix;
					if (liveData != null) {
						((l_2)liveData).c(txt);
					}
				}

				break;
			}

			default: {
				final String txt = com.bumptech.glide.c_2.v(binding.passwordError);
				final FormViewModel vm = binding.viewModel;
				if (vm != null) {
					final l_2 liveData = vm.textSuffix;
					if (liveData != null) {
						((l_2)liveData).c(txt);
					}
				}

				break;
			}
		}
	}
}
