/*
 * Copies text from one of three error text views of a RegisterFormBinding back into the matching
 * ObservableField on its FormViewModel whenever data binding signals a view change. The fieldIndex
 * fixed at construction chooses which view and which field; with no view model or no field, the
 * text is dropped.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.viewmodel.FormViewModel;

public final class ContactLabelListener implements InverseBindingListener {

	public final int fieldIndex;
	public final RegisterFormBinding binding;

	public ContactLabelListener(final RegisterFormBinding binding, final int fieldIndex) {
		this.fieldIndex = fieldIndex;
		this.binding = binding;
	}

	@Override
	public final void onChange() {
		// Index 0 maps nameError to textLabel, 1 maps emailError to textPrefix, and any other
		// value, negative ones included, maps passwordError to textSuffix.
		switch (fieldIndex) {
			case 0: {
				final String txt = TextViewBindingAdapter.getTextString(binding.nameError);
				final FormViewModel vm = binding.viewModel;
				if (vm != null) {
					final ObservableField liveData = vm.textLabel;
					if (liveData != null) {
						((ObservableField)liveData).set(txt);
					}
				}

				break;
			}

			case 1: {
				final String txt = TextViewBindingAdapter.getTextString(binding.emailError);
				final FormViewModel vm = binding.viewModel;
				if (vm != null) {
					final ObservableField liveData = vm.textPrefix;
					if (liveData != null) {
						((ObservableField)liveData).set(txt);
					}
				}

				break;
			}

			default: {
				final String txt = TextViewBindingAdapter.getTextString(binding.passwordError);
				final FormViewModel vm = binding.viewModel;
				if (vm != null) {
					final ObservableField liveData = vm.textSuffix;
					if (liveData != null) {
						((ObservableField)liveData).set(txt);
					}
				}

				break;
			}
		}
	}
}
