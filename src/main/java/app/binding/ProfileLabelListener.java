package app.binding;

import androidx.databinding.f_2;
import androidx.databinding.l_2;

import app.viewmodel.profile.ChangeProfileViewModel;

import qk.fg.if_.ViewHelper;

/**
 * One instance per input; fieldIndex picks which one is read and which ChangeProfileViewModel
 * field receives it.
 */
public final class ProfileLabelListener implements f_2 {

	public final int fieldIndex;
	public final SearchFormBindingImpl binding;

	public ProfileLabelListener(final SearchFormBindingImpl binding, final int fieldIndex) {
		this.fieldIndex = fieldIndex;
		this.binding = binding;
	}

	@Override
	public final void k() {
		// 0 maps firstNameInput to firstName, 1 mobileInput to mobile, and any other index
		// countryCodeInput to countryCode.
		switch (fieldIndex) {
			case 0: {
				final String txt = com.bumptech.glide.c_2.v(ViewHelper.asTextView(binding.firstNameInput));
				final ChangeProfileViewModel vm = binding.viewModel;
				// With no view model or no target field yet, the edit is dropped.
				if (vm != null) {
					final l_2 liveData = vm.firstName;
					if (liveData != null) {
						((l_2)liveData).c(txt);
					}
				}

				break;
			}

			case 1: {
				final String txt = com.bumptech.glide.c_2.v(binding.mobileInput);
				final ChangeProfileViewModel vm = binding.viewModel;
				if (vm != null) {
					final l_2 liveData = vm.mobile;
					if (liveData != null) {
						((l_2)liveData).c(txt);
					}
				}

				break;
			}

			default: {
				final String txt = com.bumptech.glide.c_2.v(binding.countryCodeInput);
				final ChangeProfileViewModel vm = binding.viewModel;
				if (vm != null) {
					final l_2 liveData = vm.countryCode;
					if (liveData != null) {
						((l_2)liveData).c(txt);
					}
				}

				break;
			}
		}
	}
}
