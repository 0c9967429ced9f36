/*
 * Pushes text edited in a SearchFormBindingImpl view back into one ObservableField of its
 * ChangeProfileViewModel when data binding calls onChange(). Which view and field are used is
 * fixed by fieldIndex at construction, so each index needs its own listener instance.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.viewmodel.profile.ChangeProfileViewModel;

import qk.fg.if_.ViewHelper;

public final class ProfileLabelListener implements InverseBindingListener {

	public final int fieldIndex;
	public final SearchFormBindingImpl binding;

	public ProfileLabelListener(final SearchFormBindingImpl binding, final int fieldIndex) {
		this.fieldIndex = fieldIndex;
		this.binding = binding;
	}

	@Override
	public final void onChange() {
		// 0 maps secondInput to firstName, 1 firstLabel to mobile, and any other index
		// thirdLabel to countryCode.
		switch (fieldIndex) {
			case 0: {
				// secondInput is passed through ViewHelper.asTextView before reading, while
				// firstLabel and thirdLabel below are read directly.
				final String txt = TextViewBindingAdapter.getTextString(ViewHelper.asTextView(binding.secondInput));
				final ChangeProfileViewModel vm = binding.viewModel;
				// A missing view model or field drops the edit silently; nothing is queued for
				// when a view model is set later.
				if (vm != null) {
					final ObservableField liveData = vm.firstName;
					if (liveData != null) {
						((ObservableField)liveData).set(txt);
					}
				}

				break;
			}

			case 1: {
				final String txt = TextViewBindingAdapter.getTextString(binding.firstLabel);
				final ChangeProfileViewModel vm = binding.viewModel;
				if (vm != null) {
					final ObservableField liveData = vm.mobile;
					if (liveData != null) {
						((ObservableField)liveData).set(txt);
					}
				}

				break;
			}

			default: {
				final String txt = TextViewBindingAdapter.getTextString(binding.thirdLabel);
				final ChangeProfileViewModel vm = binding.viewModel;
				if (vm != null) {
					final ObservableField liveData = vm.countryCode;
					if (liveData != null) {
						((ObservableField)liveData).set(txt);
					}
				}

				break;
			}
		}
	}
}
