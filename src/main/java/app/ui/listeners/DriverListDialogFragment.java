/*
 * Shows a driver list in a dialog fragment and reports the driver that is picked. onViewCreated
 * copies driverItems into a ContactAdapter, which calls back into bindItem to draw each row and
 * into onSelected when a row is picked. Entries must be in driverItems before onViewCreated runs,
 * since only that call fills the adapter. onSelected dismisses the dialog, posts the item to
 * selectedDriver and empties driverItems. The close image is wired to ClickActionHandler action 0,
 * which dismisses this fragment.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.model.response.vehicleinfo.DriverList;

import java.util.ArrayList;
import java.util.Iterator;

import app.base.BindingDialogFragment;
import app.base.ContactAdapter;
import app.base.ItemCallback;
import app.binding.DriverListBinding;
import app.binding.NameItemBinding;

import protection.runtime.core.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

public final class DriverListDialogFragment extends BindingDialogFragment<DriverListBinding, TripFormViewModel> implements ItemCallback {

	/**
	 * This is a typed copy of the base class binding, set in onViewCreated and null until then.
	 */
	public DriverListBinding binding9;

	/**
	 * Holds each DriverList picked in onSelected for observers; setValue must be called on the
	 * main thread.
	 */
	public final MutableLiveData selectedDriver;

	/**
	 * The adapter rows, read once in onViewCreated; a null entry throws there.
	 */
	public final ArrayList driverItems;

	public DriverListDialogFragment() {
		this.selectedDriver = new MutableLiveData();
		this.driverItems = new ArrayList();
	}

	@Override
	public final int getLayoutId() {
		return R.layout.dialog_driver_layout;
	}

	@Override
	public final int getVariableId() {
		return 7;
	}

	@Override
	public final Class getViewModelClass() {
		return TripFormViewModel.class;
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, StringDecryptor.getDecryptedString("}|q"));
		super.onViewCreated(view, bundle);
		// The base class sets binding and viewModel during super.onViewCreated; if either is still
		// null, this method throws the Kotlin uninitialized-property exception.
		ViewDataBinding viewBinding = this.binding;
		if (viewBinding != null) {
			binding9 = (DriverListBinding) viewBinding;
			ViewModel viewModel = this.viewModel;
			String param = StringDecryptor.getDecryptedString("yyst");
			if (viewModel != null) {
				TripFormViewModel tripFormViewModel = (TripFormViewModel) viewModel;
				Dialog dialog = getDialog();
				if (dialog != null) {
					Window window = dialog.getWindow();
					if (window != null) {
						// Colour 0 is fully transparent, so only the layout's own background shows
						// around the dialog content.
						window.setBackgroundDrawable(new ColorDrawable(0));
					}
				}
				// Rows use R.layout.layout_driver, and this fragment is the ItemCallback, so the
				// adapter calls bindItem and onSelected here.
				ContactAdapter adapter = new ContactAdapter(R.layout.layout_driver, this);
				DriverListBinding binding9 = this.binding9;
				String param2 = StringDecryptor.getDecryptedString("ussy");
				if (binding9 != null) {
					binding9.recyclerView.setAdapter(adapter);

					Iterator iterator = this.driverItems.iterator();
					while (iterator.hasNext()) {
						Object next = iterator.next();
						String param3 = StringDecryptor.getDecryptedString("ussz");
						if (next != null) {
							adapter.addItem(next);
						} else {
							Intrinsics.checkNotNullExpressionValue(next, param3);
							throw null;
						}
					}
					// Items are added one at a time, then one full refresh redraws the list.
					adapter.notifyDataSetChanged();
					if (binding9 != null) {
						binding9.imageView.setOnClickListener(
								new ClickActionHandler(0, this));
						return;
					} else {
						Intrinsics.throwUninitializedPropertyAccessException(param2);
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException(param2);
					throw null;
				}
			}
			Intrinsics.throwUninitializedPropertyAccessException(param);
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.getDecryptedString("yys{"));
		throw null;
	}

	@Override
	public final void bindItem(ViewDataBinding binding, int position, Object item) {
		Intrinsics.checkNotNullParameter(binding, StringDecryptor.getDecryptedString("~|px"));
		NameItemBinding nameItemBinding = (NameItemBinding) binding;
		DriverList driverList = (DriverList) item;
		// Row 0 always shows the not-available icon. Because views are recycled, the layout's
		// original drawable is kept in the tag as a one-element array the first time, and later
		// rows restore it from there.
		if (position == 0) {
			if (nameItemBinding.imageView.getTag() == null) {
				nameItemBinding.imageView.setTag(new Drawable[] {nameItemBinding.imageView.getDrawable()});
			}
			Context context = this.getContext();
			Drawable drawable;
			// With no context, as when the fragment is detached, the image is cleared instead.
			if (context != null) {
				int drawableId = R.drawable.ic_driver_list_not_available;
				drawable = ContextCompat.getDrawable(
								context, drawableId);
			} else {
				drawable = null;
			}
			nameItemBinding.imageView.setImageDrawable(drawable);
		} else if (nameItemBinding.imageView.getTag() instanceof Drawable[]) {
			nameItemBinding.imageView.setImageDrawable(((Drawable[]) nameItemBinding.imageView.getTag())[0]);
		}
		// First and last name are joined by one space, so first name A and last name B show as "A
		// B".
		CharSequence charSequence = driverList.getFirstName() + " " + driverList.getLastName();
		nameItemBinding.nameText.setText(charSequence);
		// Runs the pending binding at once instead of waiting for the next frame.
		nameItemBinding.executePendingBindings();
	}

	@Override
	public final void onSelected(int position, Object item) {
		// Because driverItems is cleared here, a reopened dialog starts empty unless driverItems
		// is filled again.
		this.dismiss();
		DriverList driverList = (DriverList) item;
		this.selectedDriver.setValue(item);
		this.driverItems.clear();
	}

	@Override
	public final void onCancelled(Object item) {
	}

	static {
		// DEFAULT_POSITION is assigned 0 once, when the class is loaded.
		int value = 0;
		DEFAULT_POSITION = value;
	}

	public static final int DEFAULT_POSITION;

	/** Tag the screens show this dialog under. */
	public String dialogTag;
}
