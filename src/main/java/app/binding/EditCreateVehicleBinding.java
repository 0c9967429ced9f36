/*
 * Binds the vehicle edit form to an UpdateTripViewModel and routes its clicks. Four
 * ClickListenerImpl objects carry source ids 1 to 4 and call back into handleClick. Ids 1 to 3
 * forward to the click listener set from outside, while id 4 checks several view model fields and,
 * when they pass, launches SubmitBlock in the view model's coroutine scope. executeBindings
 * attaches the listeners and the text watcher only on a full rebind (bit 16). It copies
 * feedbackDescription into the input field whenever the model or that observable changes (bits 8
 * and 2).
 */
package app.binding;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewBindingsMap;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renrafen.travelpal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.updatetrip.SubmitBlock;
import app.updatetrip.UpdateTripViewModel;
import app.click.ClickCallback;
import app.click.ClickListenerImpl;
import guard.runtime.support.StringDecryptor;
import qk.fg.if_.ViewHelper;

public final class EditCreateVehicleBinding extends EditCreateVehicleBindingBase implements ClickCallback {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    // The toolbar include sits at index 7; the remaining views are bound by id only.
    static {
        // 23 slots. The toolbar include belongs to the container in slot 1 and lands at slot 7,
        // and slots 8 to 22 hold the views found by id.
        includedLayouts = new IncludedLayouts(23);
        includedLayouts.setIncludes(1, new String[]{StringDecryptor.getDecryptedString("{\u007fs|")},
                new int[]{7},
                new int[]{R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fl_edit_create_details, 8);
        viewIdMap.put(R.id.tv_edit_create_vehicle_number, 9);
        viewIdMap.put(R.id.tv_edit_create_vehicle_color_type_make, 10);
        viewIdMap.put(R.id.tv_edit_create_vehicle_route_info, 11);
        viewIdMap.put(R.id.tv_edit_create_license_type, 12);
        viewIdMap.put(R.id.tv_edit_create_color, 13);
        viewIdMap.put(R.id.tv_edit_create_owner, 14);
        viewIdMap.put(R.id.ll_edit_create_with_driver, 15);
        viewIdMap.put(R.id.tv_edit_create_driver_name, 16);
        viewIdMap.put(R.id.iv_driver, 17);
        viewIdMap.put(R.id.cp_edit_create_charted, 18);
        viewIdMap.put(R.id.cp_edit_create_route, 19);
        viewIdMap.put(R.id.cp_edit_create_group, 20);
        viewIdMap.put(R.id.iv_orange_sos, 21);
        viewIdMap.put(R.id.iv_grey_sos, 22);
    }

    /**
     * Each listener carries the source id that handleClick switches on: 1 is backClick on
     * titleText, 2 secondaryClick, 3 primaryClick and 4 submitClick.
     */
    public final ClickListenerImpl primaryClick;
    public final ClickListenerImpl backClick;
    public final ClickListenerImpl submitClick;
    public final ClickListenerImpl secondaryClick;
    /**
     * Passed to setTextWatcher as the text-attribute-changed listener, so it runs after edits of
     * inputField.
     */
    public final TextChangeListener refreshCallback = new TextChangeListener(16, this);
    /**
     * -1 marks everything dirty until the constructor's invalidateAll() call.
     */
    public long dirtyFlags = -1L;

    public EditCreateVehicleBinding(View view) {
        this(view, ViewBindingsMap.mapBindings(view, 23, includedLayouts, viewIdMap));
    }

    private EditCreateVehicleBinding(View view, Object[] os) {
        // Slot indexes decide which view fills which base field: slot 5 becomes primaryButton, 4
        // secondaryButton, 6 submitButton, 3 inputField and 2 titleText.
        super(null, view, (MaterialButton) os[5], (MaterialButton) os[4], (MaterialButton) os[6],
                (Chip) os[18], (ChipGroup) os[20], (Chip) os[19], ViewHelper.passThrough((TextInputEditText) os[3]),
                (ImageView) os[17], (ImageView) os[22], (ImageView) os[21], (MaterialTextView) os[13], (MaterialTextView) os[16],
                (MaterialTextView) os[12], (MaterialTextView) os[14], (MaterialTextView) os[10], (MaterialTextView) os[9],
                (MaterialTextView) os[11], (MaterialTextView) os[2], (ToolbarBinding) os[7]);
        LinearLayout detailsLayout = (LinearLayout) os[8];
        LinearLayout withDriverLayout = (LinearLayout) os[15];

        // Each bound view has the tag used for mapping cleared, so its tag property is free
        // afterwards.
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        submitButton.setTag(null);
        ViewHelper.passThrough(inputField).setTag(null);
        ((RelativeLayout) os[0]).setTag(null);
        ((LinearLayout) os[1]).setTag(null);
        titleText.setTag(null);
        // setContainedBinding links the toolbar binding to this one as its parent.
        androidx.databinding.ViewDataBinding toolbar = toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll() so that the listeners exist when the first pass attaches
        // them.
        primaryClick = new ClickListenerImpl(3, 0, this);
        backClick = new ClickListenerImpl(1, 0, this);
        submitClick = new ClickListenerImpl(4, 0, this);
        secondaryClick = new ClickListenerImpl(2, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the full rebind, the only time executeBindings() attaches the click listeners.
            dirtyFlags = 16L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object viewModel, int i1) {
        boolean result = false;

        switch (i) {
            case 0 :
                ToolbarBinding toolbar = (ToolbarBinding) viewModel;
                if (i1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        result = true;
                    }
                }
                return result;
            case 1 :
                androidx.databinding.ObservableField state = (androidx.databinding.ObservableField) viewModel;
                return onChangeInputText(i1);
        }
        return result;
    }

    public final boolean onChangeInputText(int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 2 lies in mask 0x1a, so the next pass copies the observable's new text into
                // inputField.
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object variable) {
        boolean result0;

        if (12 == i) {
            setClickListener((View.OnClickListener) variable);
            result0 = true;
        } else if (22 == i) {
            // A new model sets bit 8. It is inside 0x1a, so the text is re-read and slot 1 is
            // re-registered, but outside 0x10, so the listeners are not attached again.
            viewModel = (UpdateTripViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            result0 = true;
        } else {
            result0 = false;
        }

        return result0;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 4 lies outside both masks in executeBindings(). Nothing is rebound, because the listeners read
            // clickListener when clicked.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void handleClick(View view, int sourceId) {
        switch (sourceId) {
            case 1:
                View.OnClickListener onClickListener0 = clickListener;

                boolean flag0 = onClickListener0 != null;
                if (flag0) {
                    onClickListener0.onClick(view);
                }
                break;
            case 2:
                View.OnClickListener onClickListener1 = clickListener;

                boolean flag1 = onClickListener1 != null;
                if (flag1) {
                    onClickListener1.onClick(view);
                }
                break;
            case 3:
                View.OnClickListener onClickListener2 = clickListener;

                boolean flag2 = onClickListener2 != null;
                if (flag2) {
                    onClickListener2.onClick(view);
                }
                break;
            case 4:
                // Nothing happens when no view model has been set.
                UpdateTripViewModel ve = viewModel;

                boolean isAssigned = ve != null;
                if (isAssigned) {
                    // Validate the form before launching the submit job.
                    androidx.databinding.ObservableField requiredValue = ve.tripType;
                    // Blank follows Kotlin isBlank: a value that is empty or only whitespace is
                    // blank, and null counts as blank too. For example, "  " fails the check.
                    boolean requiredBlank = ((String) requiredValue.get() == null || StringsKt.isBlank((String) requiredValue.get()));
                    Context context = ve.context;
                    if (requiredBlank) {
                        Toast.makeText(context, StringDecryptor.getDecryptedString("~}w~"), Toast.LENGTH_SHORT).show();
                    } else {
                        androidx.databinding.ObservableField firstAlternative = ve.start_location;
                        // The second message appears only when both start_location and
                        // end_location are blank. With one location filled, the flow moves on.
                        boolean firstBlank = ((String) firstAlternative.get() == null || StringsKt.isBlank((String) firstAlternative.get()));
                        androidx.databinding.ObservableField secondAlternative = ve.end_location;
                        if (firstBlank && ((String) secondAlternative.get() == null || StringsKt.isBlank((String) secondAlternative.get()))) {
                            Toast.makeText(context, StringDecryptor.getDecryptedString("{\u007fpt"), Toast.LENGTH_SHORT).show();
                        } else {
                            Object inputRequired = ve.loadingFlag.get();
                            // checkNotNull throws a NullPointerException if loadingFlag holds
                            // null, so it must be set before submit is tapped.
                            Intrinsics.checkNotNull(inputRequired);
                            if ((Boolean) inputRequired) {
                                // With loadingFlag true, feedbackDescription must also be filled.
                                // A blank one shows the third message and stops.
                                if (((String) ve.feedbackDescription.get() == null || StringsKt.isBlank((String) ve.feedbackDescription.get()))) {
                                    Toast.makeText(context, StringDecryptor.getDecryptedString("{\u007fpu"), Toast.LENGTH_SHORT).show();
                                } else if (!((String) firstAlternative.get() == null || StringsKt.isBlank((String) firstAlternative.get()))
                                        && !((String) secondAlternative.get() == null || StringsKt.isBlank((String) secondAlternative.get()))
                                        && !((String) requiredValue.get() == null || StringsKt.isBlank((String) requiredValue.get()))) {
                                    // The job runs in the view model's scope, so clearing the view
                                    // model cancels it. Launching needs start, end and trip type
                                    // all filled. With only one location filled, no message is
                                    // shown and nothing is launched.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(ve), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SubmitBlock(ve).invoke(continuation));
                                }
                            } else if (!((String) firstAlternative.get() == null || StringsKt.isBlank((String) firstAlternative.get()))
                                    && !((String) secondAlternative.get() == null || StringsKt.isBlank((String) secondAlternative.get()))
                                    && !((String) requiredValue.get() == null || StringsKt.isBlank((String) requiredValue.get()))) {
                                // Same launch as above for a false loadingFlag, again only when
                                // both locations and the trip type are filled.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(ve), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SubmitBlock(ve).invoke(continuation));
                            }
                        }
                    }
                }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long rawFlags;

        synchronized (this) {
            // Reading and zeroing the bits under the lock keeps a change made during this pass for
            // the next one.
            rawFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        UpdateTripViewModel model = viewModel;
        String fieldText = null;

        // 0x1a covers bits 2, 8 and 16. Example: after setVariable(22, model) the flags are 8, and
        // 8 & 0x1a is 8, so the text is read. A toolbar change alone gives 1 & 0x1a = 0.
        boolean changed = (rawFlags & 0x1aL) != 0L;
        if (changed) {
            androidx.databinding.ObservableField inputState = model != null ? model.feedbackDescription : null;
            // Slot 1 matches case 1 in onFieldChange(), so later edits of inputText reach onChangeInputText.
            updateRegistration(1, inputState);
            fieldText = inputState != null ? (String) inputState.get() : null;
        }
        // Only a full rebind attaches the four click listeners and the text watcher; later passes
        // leave them in place.
        if ((rawFlags & 0x10L) != 0L) {
            primaryButton.setOnClickListener(primaryClick);
            secondaryButton.setOnClickListener(secondaryClick);
            submitButton.setOnClickListener(submitClick);
            TextViewBindingAdapter.setTextWatcher(ViewHelper.passThrough(inputField), null, null, null, refreshCallback);
            titleText.setOnClickListener(backClick);
        }
        if ((rawFlags & 0x1aL) != 0L) {
            // TextViewBindingAdapter.setText returns early when the text has not changed, so text
            // written back through refreshCallback does not reset the field while typing.
            TextViewBindingAdapter.setText(ViewHelper.passThrough(inputField), fieldText);
        }

        // The toolbar binding runs on every pass, whatever bits were set.
        executeBindingsOn(toolbarBinding);
    }

}
