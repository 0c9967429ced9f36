/*
 * Copies text from one of three SearchFormBindingImpl views into the matching ObservableField on
 * the binding's ChangeProfileViewModel each time data binding reports a change. The listener holds
 * only the binding and fieldIndex, so the view model is looked up on every call and one swapped in
 * later is written to.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.viewmodel.profile.ChangeProfileViewModel;

import qk.fg.if_.ViewHelper;

public final class ProfileTextListener implements InverseBindingListener {

	public final int fieldIndex;
	public final SearchFormBindingImpl binding;

	public ProfileTextListener(final SearchFormBindingImpl binding, final int fieldIndex) {
		this.fieldIndex = fieldIndex;
		this.binding = binding;
	}

	@Override
	public final void onChange() {
		// 0 maps firstInput to email, 1 thirdInput to lastName, and any other index secondLabel
		// to region.
		switch (fieldIndex) {
			case 0: {
				// The two inputs go through ViewHelper.asTextView; secondLabel in the default
				// branch is read directly.
				final String txt = TextViewBindingAdapter.getTextString(ViewHelper.asTextView(binding.firstInput));
				final ChangeProfileViewModel vm = binding.viewModel;
				// With no view model or a null field, the text is dropped.
				if (vm != null) {
					final ObservableField liveData = vm.email;
					if (liveData != null) {
						((ObservableField)liveData).set(txt);
					}
				}

				break;
			}

			case 1: {
				final String txt = TextViewBindingAdapter.getTextString(ViewHelper.asTextView(binding.thirdInput));
				final ChangeProfileViewModel vm = binding.viewModel;
				if (vm != null) {
					final ObservableField liveData = vm.lastName;
					if (liveData != null) {
						((ObservableField)liveData).set(txt);
					}
				}

				break;
			}

			default: {
				final String txt = TextViewBindingAdapter.getTextString(binding.secondLabel);
				final ChangeProfileViewModel vm = binding.viewModel;
				if (vm != null) {
					final ObservableField liveData = vm.region;
					if (liveData != null) {
						((ObservableField)liveData).set(txt);
					}
				}

				break;
			}
		}
	}
}
