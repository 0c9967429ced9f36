/*
 * Handles values pushed to a CreateTripActivity's observers, with one instance per source and
 * `caseId` choosing the branch. Network results arrive as ResourceState. Case 0, the trip-creation
 * result, stores the returned id and then either shows the share dialog or launches a coroutine
 * that saves the checked tag ids. Case 1 ends with the share dialog, and the default case builds a
 * dialog showing a link. The remaining cases update the screen from lists and a driver record:
 * they toggle a flag and collect selected items, build checkable chips, swap the driver avatar and
 * clear trip options, and switch two icons for the contact list. Every branch reads and writes
 * state held on the activity and its view model.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.model.ListingDetails;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.data.model.CustomException;
import com.renrafen.travelpal.data.model.Errors;
import com.renrafen.travelpal.data.model.response.createtrip.BaseCreateTrip;
import com.renrafen.travelpal.data.model.response.createtrip.CreateTrip;
import com.renrafen.travelpal.data.model.response.feetbacklist.FeedbackList;
import com.renrafen.travelpal.data.model.response.locationSharing.BaseLocation;
import com.renrafen.travelpal.data.model.response.vehicleinfo.DriverList;
import com.renrafen.travelpal.data.network.ResourceState;
import com.renrafen.travelpal.ui.activity.createtrip.CreateTripActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import androidx.core.content.ContextCompat;
import protection.strings.decoder.text;
import kotlin.jvm.internal.Ref;
import com.google.android.material.chip.ChipDrawable;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CreateTripObserver implements Observer<Object> {

    /**
     * Fixed at registration: 0 to 5 have their own branches, and any other value is handled as the
     * link result in the default branch.
     */
    public final int caseId;
    public final CreateTripActivity activity;

    public CreateTripObserver(CreateTripActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // caseId selects which of the activity's observed sources this instance handles
        switch (this.caseId) {
            case 0: {
                ResourceState state = (ResourceState) it;
                // Loading is shown on every emission, so statuses other than ERROR and SUCCESS
                // just keep the indicator up. ERROR dismisses it, and SUCCESS dismisses it only
                // when no tags remain to save.
                this.activity.showLoading();
                switch (state.getStatus()) {
                    case ERROR: {
                        activity.dismissLoading();
                        CustomException ex = state.getCustomException();
                        // A toast appears only when an Errors object exists and its error_msg is
                        // non-null and non-empty. Otherwise the failure ends with loading
                        // dismissed and nothing shown.
                        if (ex != null && ex.getErrors() != null) {
                            Errors errors = ex.getErrors();
                            String message;
                            boolean hasMessage;
                            if (errors != null && (message = errors.getError_msg()) != null) {
                                hasMessage = message.length() > 0;
                            } else {
                                hasMessage = false;
                            }

                            if (hasMessage) {
                                Errors errorDetails = ex.getErrors();
                                if (errorDetails != null) {
                                    String errorMessage = errorDetails.getError_msg();
                                    if (errorMessage != null) {
                                        this.activity.showErrorToast(errorMessage);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case SUCCESS: {
                        // Trip options are reset before the response is read, even when the body
                        // or its data turns out to be null.
                        this.activity.getTripOptions().reset();
                        BaseCreateTrip response = (BaseCreateTrip) state.getResponse();
                        if (response != null) {
                            BaseCreateTrip.Data data = response.getData();
                            if (data != null) {
                                CreateTrip createTrip = data.getCreateTrip();
                                if (createTrip != null) {
                                    TripFormViewModel viewModel = this.activity.viewModel;
                                    // The numeric id is kept as text in subtitleField, so an id of
                                    // 42 becomes "42".
                                    String tripLocationId = String.valueOf(createTrip.getTrip_location_id());
                                    viewModel.subtitleField.set(tripLocationId);
                                }
                            }
                        }

                        // dateField holds the ids of checked chips added in case 3. If it is empty
                        // the flow ends here with the share dialog; otherwise the coroutine saves
                        // them and loading stays visible.
                        if (this.activity.viewModel.dateField.isEmpty()) {
                            this.activity.dismissLoading();
                            this.activity.showShareDialog();
                        } else {
                            TripFormViewModel viewModel = this.activity.viewModel;
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DistinctTagsSaveContinuation(viewModel));
                        }
                    }
                }
                return;
            }
            case 1: {
                ResourceState state = (ResourceState) it;
                this.activity.showLoading();
                switch (state.getStatus()) {
                    // Errors from this source only dismiss loading; no message is shown.
                    case ERROR:
                        this.activity.dismissLoading();
                        state.getCustomException();
                        break;
                    case SUCCESS:
                        this.activity.dismissLoading();
                        this.activity.showShareDialog();
                }
                return;
            }
            case 2: {
                List items = (List) it;
                if (items != null) {
                    if (!items.isEmpty()) {
                        // A non-empty list enables the flag and appends every item to
                        // selectedItems without clearing it first, so repeated emissions
                        // accumulate. An empty list only disables the flag, and null changes
                        // nothing.
                        this.activity.viewModel.isEnabledFlag.set(true);
                        int i = 0;
                        for (int size = items.size(); i < size; ++i) {
                            this.activity.selectedItems.add(items.get(i));
                        }
                    } else {
                        this.activity.viewModel.isEnabledFlag.set(false);
                    }
                }
                return;
            }
            case 3: {
                List feedbackItems = (List) it;
                // Held in a Ref so that each TripChipCheckListener created below shares this same
                // list and can look up its item by index.
                Ref.ObjectRef _tags = new Ref.ObjectRef();
                _tags.element = new ArrayList();
                // When timeField has text, only items whose showforusercreation equals 1 are kept,
                // then deduplicated by equals in first-seen order. For example, flags [1, 0, 1]
                // keep the first and third items. When timeField is empty, every item is copied
                // unfiltered.
                if (!TextUtils.isEmpty((String) this.activity.viewModel.timeField.get())) {
                    Iterable source = (Iterable) feedbackItems;

                    Collection filtered = new ArrayList();
                    Iterator iterator = source.iterator();

                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        FeedbackList feedback = (FeedbackList) element;
                        boolean isCondition = feedback.getShowforusercreation() == 1;
                        if (isCondition) {
                            filtered.add(element);
                        }
                    }
                    _tags.element = CollectionsKt.distinct((Iterable) filtered);
                } else {
                    List currentItems = (List) _tags.element;
                    currentItems.addAll((Collection) feedbackItems);
                }

                // One chip is built per tag and wrapped in its own padded LinearLayout inside
                // chipGroup. Existing children are not removed, so a second emission adds another
                // full set.
                if (_tags.element != null) {
                    int size = ((List) _tags.element).size();

                    for (int i = 0; i < size; ++i) {
                        LinearLayout linearLayout = new LinearLayout(this.activity);
                        linearLayout.setPadding(2, 5, 2, 5);
                        Context context = this.activity.binding.chipGroup.getContext();
                        Chip chip = new Chip(context);
                        chip.setText(((FeedbackList) ((List) _tags.element).get(i)).getName());
                        chip.setClickable(true);
                        chip.setCheckable(true);
                        chip.setLineSpacing(2.0F, 2.0F);
                        chip.setCheckedIconVisible(false);
                        // A freshly built chip is not yet checked, so it starts with the
                        // not-clicked style and white text before the branches below restyle it.
                        if (!chip.isChecked()) {
                            chip.setChipDrawable(ChipDrawable.createFromAttributes(this.activity, null, 0, R.style.CustomChipChoiceNotClicked));
                            chip.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                        }

                        // With activity.isEnabled true (set in case 4), a tag whose name equals
                        // the decoded string is checked and its id added to dateField with the
                        // checked style. Every other tag is unchecked, its id is removed from
                        // dateField, and it gets a yellow outline with black text.
                        if (this.activity.isEnabled) {
                            if (((FeedbackList) ((List) _tags.element).get(i)).getName().equals(text.getDecryptedString("xswz"))) {
                                chip.setChecked(true);
                                TripFormViewModel viewModel = this.activity.viewModel;
                                String feedbackId = String.valueOf(((FeedbackList) ((List) _tags.element).get(i)).getId());
                                viewModel.dateField.add(feedbackId);
                                chip.setChipDrawable(ChipDrawable.createFromAttributes(this.activity, null, 0, R.style.CustomChipChoice));
                                chip.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                            } else {
                                chip.setChecked(false);
                                TripFormViewModel viewModel = this.activity.viewModel;
                                String feedbackId = String.valueOf(((FeedbackList) ((List) _tags.element).get(i)).getId());
                                viewModel.dateField.remove(feedbackId);
                                chip.setChipStrokeColorResource(R.color.yellow);
                                chip.setChipStrokeWidthResource(R.dimen._1sdp);
                                chip.setTextColor(ContextCompat.getColor(this.activity, R.color.black));
                            }
                        } else {
                            // With isEnabled false, every tag is unchecked and its id removed, so
                            // this pass leaves no chip ids in dateField.
                            chip.setChecked(false);
                            TripFormViewModel viewModel = this.activity.viewModel;
                            String feedbackId = String.valueOf(((FeedbackList) ((List) _tags.element).get(i)).getId());
                            viewModel.dateField.remove(feedbackId);
                            chip.setChipStrokeColorResource(R.color.yellow);
                            chip.setChipStrokeWidthResource(R.dimen._1sdp);
                            chip.setTextColor(ContextCompat.getColor(this.activity, R.color.black));
                        }

                        linearLayout.addView(chip);
                        this.activity.binding.chipGroup.addView(linearLayout);
                        // The listener is attached after the initial checked state is set, so the
                        // setChecked calls above do not trigger it. It gets the shared tag list
                        // and index i to find its item.
                        chip.setOnCheckedChangeListener(new TripChipCheckListener(chip, this.activity, _tags, i, 0));
                    }
                }
                return;
            }
            case 4: {
                DriverList driver = (DriverList) it;
                if (driver != null) {
                    // A first name equal to the decoded string shows the not-available icon and
                    // sets isEnabled true; any other driver shows the person icon and clears it.
                    // Case 3 reads this flag when it pre-checks chips.
                    if (Intrinsics.areEqual(driver.getFirstName(), text.getDecryptedString("~}py"))) {
                        this.activity.binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_driver_list_not_available));
                        this.activity.isEnabled = true;
                    } else {
                        this.activity.binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_person));
                        this.activity.isEnabled = false;
                    }

                    this.activity.binding.statusText.setText(driver.getFirstName() + " " + driver.getLastName());
                    TripFormViewModel viewModel = this.activity.viewModel;
                    // The same "first last" text shown in statusText is stored in vehicleField,
                    // and the driver id is stored as text in driverField.
                    String driverName = driver.getFirstName() + " " + driver.getLastName();
                    viewModel.vehicleField.set(driverName);
                    viewModel = this.activity.viewModel;
                    String driverId = String.valueOf(driver.getDriverId());
                    viewModel.driverField.set(driverId);
                    // Choosing a driver clears the media list and the all-day flag, and sets every
                    // trip option text field to one decoded value. This way details from a
                    // previously chosen driver do not carry over.
                    this.activity.resetMediaList();
                    viewModel = this.activity.viewModel;
                    viewModel.isAllDayFlag.set(false);
                    ListingDetails tripOptions = this.activity.getTripOptions();
                    String resetValue = text.getDecryptedString("x~");
                    tripOptions.subtitle = resetValue;
                    this.activity.getTripOptions().address = resetValue;
                    this.activity.getTripOptions().phone = resetValue;
                    this.activity.getTripOptions().website = resetValue;
                    this.activity.getTripOptions().hours = resetValue;
                    this.activity.getTripOptions().title = resetValue;
                }
                return;
            }
            case 5: {
                List contacts = (List) it;
                if (contacts != null) {
                    // The emitted list itself becomes the activity's sosContacts and must be an
                    // ArrayList for this cast.
                    this.activity.sosContacts = (ArrayList) contacts;
                    // A non-empty list shows closeImage and hides iconImage, and an empty list
                    // does the reverse, so exactly one of the two is visible.
                    if (!((Collection) contacts).isEmpty()) {
                        this.activity.binding.closeImage.setVisibility(View.VISIBLE);
                        this.activity.binding.iconImage.setVisibility(View.GONE);
                    } else {
                        this.activity.binding.iconImage.setVisibility(View.VISIBLE);
                        this.activity.binding.closeImage.setVisibility(View.GONE);
                    }
                }
                return;
            }
            default: {
                ResourceState state = (ResourceState) it;
                this.activity.showLoading();
                switch (state.getStatus()) {
                    case ERROR: {
                        this.activity.dismissLoading();
                        state.getCustomException();
                        break;
                    }
                    case SUCCESS: {
                        this.activity.dismissLoading();
                        BaseLocation location = (BaseLocation) state.getResponse();
                        if (location != null) {
                            String data = location.getData();
                            if (data != null) {
                                // Both the link and the activity's tripName are saved under
                                // decoded keys before any dialog is built, so they are stored
                                // whatever happens to the dialog.
                                this.activity.getContactRepository().saveString(text.getDecryptedString("usr}"), data);
                                this.activity.getContactRepository().saveString(text.getDecryptedString("usr~"), this.activity.tripName);
                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.activity);
                                View layout = this.activity.getLayoutInflater().inflate(R.layout.dialog_link_expired, null);
                                AlertDialog dialog = dialogBuilder.create();
                                // Back presses and outside taps do not close this dialog.
                                dialog.setCancelable(false);
                                TextView textBox = (TextView) layout.findViewById(R.id.tv_link);
                                textBox.setText(data);
                                textBox = (TextView) layout.findViewById(R.id.tv_hour);
                                // The hour label is the activity's mode value followed by a
                                // decoded suffix.
                                String time = this.activity.mode + text.getDecryptedString("xswu");
                                textBox.setText(time);
                                ((TextView) layout.findViewById(R.id.tv_clip_board)).setOnClickListener(new ActionClickListener(this.activity, data, 0));
                                ((MaterialButton) layout.findViewById(R.id.btn_share_location)).setOnClickListener(new TripShareClickListener(0, dialog, this.activity, data));
                                // The copy label uses ActionClickListener kind 0 with the link as
                                // payload, and the share button receives the dialog and the link.
                                // The inflated layout is attached only after both listeners are
                                // set, then the dialog is shown.
                                dialog.setView(layout);
                                dialog.show();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
