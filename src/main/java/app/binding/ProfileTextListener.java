package app.binding;

import androidx.databinding.f_2;
import androidx.databinding.l_2;

import app.viewmodel.profile.ChangeProfileViewModel;

import qk.fg.if_.ViewHelper;

/**
 * One instance per input; fieldIndex picks which input is read and which ChangeProfileViewModel
 * field receives it.
 */
public final class ProfileTextListener implements f_2 {

	public final int fieldIndex;
	public final SearchFormBindingImpl binding;

	public ProfileTextListener(final SearchFormBindingImpl binding, final int fieldIndex) {
		this.fieldIndex = fieldIndex;
		this.binding = binding;
	}

	@Override
	public final void k() {
		// 0 maps emailInput to email, 1 lastNameInput to lastName, and any other index regionInput
		// to region.
		switch (fieldIndex) {
			case 0: {
				final String txt = com.bumptech.glide.c_2.v(ViewHelper.asTextView(binding.emailInput));
				final ChangeProfileViewModel vm = binding.viewModel;
				// With no view model or no target field yet, the edit is dropped.
				if (vm != null) {
					final l_2 liveData = vm.email;
					if (liveData != null) {
						((l_2)liveData).c(txt);
					}
				}

				break;
			}

			case 1: {
				final String txt = com.bumptech.glide.c_2.v(ViewHelper.asTextView(binding.lastNameInput));
				final ChangeProfileViewModel vm = binding.viewModel;
				if (vm != null) {
					final l_2 liveData = vm.lastName;
					if (liveData != null) {
						((l_2)liveData).c(txt);
					}
				}

				break;
			}

			default: {
				final String txt = com.bumptech.glide.c_2.v(binding.regionInput);
				final ChangeProfileViewModel vm = binding.viewModel;
				if (vm != null) {
					final l_2 liveData = vm.region;
					if (liveData != null) {
						((l_2)liveData).c(txt);
					}
				}

				break;
			}
		}
	}
}
