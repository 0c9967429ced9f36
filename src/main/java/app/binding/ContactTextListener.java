/*
 * Writes user-edited text from the name, email or password input of a RegisterFormBinding into an
 * ObservableField of its FormViewModel when data binding reports a change. One instance serves one
 * input, chosen by fieldIndex; nothing is written while the binding has no view model or the
 * target field is null.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.viewmodel.FormViewModel;

import qk.fg.if_.ViewHelper;

public final class ContactTextListener implements InverseBindingListener {

	public final int fieldIndex;
	public final RegisterFormBinding binding;

	public ContactTextListener(final RegisterFormBinding binding, final int fieldIndex) {
		this.fieldIndex = fieldIndex;
		this.binding = binding;
	}

	@Override
	public final void onChange() {
		// Index 0 maps nameInput to textValue, 1 maps emailInput to textHint, and any other index
		// maps passwordInput to textError; each input goes through ViewHelper.asTextView before
		// its text is read.
		switch (fieldIndex) {
			case 0: {
				final String txt = TextViewBindingAdapter.getTextString(ViewHelper.asTextView(binding.nameInput));
				final FormViewModel vm = binding.viewModel;
				if (vm != null) {
					final ObservableField liveData = vm.textValue;
					if (liveData != null) {
						((ObservableField)liveData).set(txt);
					}
				}

				break;
			}

			case 1: {
				final String txt = TextViewBindingAdapter.getTextString(ViewHelper.asTextView(binding.emailInput));
				final FormViewModel vm = binding.viewModel;
				if (vm != null) {
					final ObservableField liveData = vm.textHint;
					if (liveData != null) {
						((ObservableField)liveData).set(txt);
					}
				}

				break;
			}

			default: {
				final String txt = TextViewBindingAdapter.getTextString(ViewHelper.asTextView(binding.passwordInput));
				final FormViewModel vm = binding.viewModel;
				if (vm != null) {
					final ObservableField liveData = vm.textError;
					if (liveData != null) {
						((ObservableField)liveData).set(txt);
					}
				}

				break;
			}
		}
	}
}
