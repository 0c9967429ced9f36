/*
 * Time-set callback for the trip-creation form that accepts only a time that is not earlier than
 * now on today's date. It copies the current moment, swaps in the picked hour and minute, and
 * compares the result with a calendar taken just before. On success it writes the formatted time
 * and a combined date-and-time string to the activity's view model and resets the time error.
 * Otherwise it resets the time and date-time fields and shows a short toast. The view model must
 * be set before the callback fires.
 */
package app.ui.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import android.widget.Toast;

import com.renrafen.travelpal.ui.activity.createtrip.CreateTripActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import secure.text.decoder.TextDecryptor;

import kotlin.jvm.internal.Intrinsics;

public final class TripTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final CreateTripActivity activity;

    public TripTimeSetListener(CreateTripActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        String parameterLabel = TextDecryptor.getDecryptedString("");
        Intrinsics.checkNotNullParameter(activity, parameterLabel);
        Calendar currentCal = Calendar.getInstance();
        // Only hour and minute are replaced, so the date stays today, and seconds and milliseconds
        // come from an instant slightly after the first calendar.
        Calendar thePickedCal = Calendar.getInstance();
        thePickedCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        thePickedCal.set(Calendar.MINUTE, minute);
        // Example at 14:30:15: picking 14:29 gives 14:29:15, which is below now and is rejected;
        // picking 14:30 gives a time at or after now and is accepted, since equality passes.
        long currentTime = currentCal.getTimeInMillis();
        long pickedTime = thePickedCal.getTimeInMillis();
        String resetValue = TextDecryptor.getDecryptedString("");
        String viewModelLabel = TextDecryptor.getDecryptedString("");
        TripFormViewModel tripFormViewModel1;
        String dateTimeValue;
        String pickedTimeValue;
        // A time later than now is accepted; an earlier one clears the fields
        if (currentTime <= pickedTime) {
            TripFormViewModel tripFormViewModel2 = activity.viewModel;
            if (tripFormViewModel2 != null) {
                // The time text is formatted from the picked calendar with a decoded pattern.
                pickedTimeValue = String.valueOf((new SimpleDateFormat(
                        TextDecryptor.getDecryptedString("")).format(thePickedCal.getTime())));
                tripFormViewModel2.timeText.set(pickedTimeValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(viewModelLabel);
                throw null;
            }
            TripFormViewModel tripFormViewModel = activity.viewModel;
            if (tripFormViewModel != null) {
                // The date part comes from a fresh Date, today, and the time part from the picked
                // calendar, joined by a single space.
                Date date = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat(TextDecryptor.getDecryptedString(""));
                dateTimeValue = sdf.format(date);
                String formattedLabel = TextDecryptor.getDecryptedString("");
                Intrinsics.checkNotNullExpressionValue(dateTimeValue, formattedLabel);
                dateTimeValue = dateTimeValue + ' ' + (new SimpleDateFormat(TextDecryptor.getDecryptedString("")).format(thePickedCal.getTime()));
                tripFormViewModel.dateTimeText.set(dateTimeValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(viewModelLabel);
                throw null;
            }
            TripFormViewModel tripFormViewModel5 = activity.viewModel;
            if (tripFormViewModel5 != null) {
                // The error field is reset only on acceptance; the rejected branch leaves it
                // untouched and uses a toast instead.
                tripFormViewModel5.timeError.set(resetValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(viewModelLabel);
                throw null;
            }
        } else {
            tripFormViewModel1 = activity.viewModel;
            if (tripFormViewModel1 != null) {
                // On rejection, both the time and the date-time fields get the same decoded reset
                // value that clears the error on success.
                tripFormViewModel1.timeText.set(resetValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(viewModelLabel);
                throw null;
            }
            TripFormViewModel tripFormViewModel3 = activity.viewModel;
            if (tripFormViewModel3 != null) {
                tripFormViewModel3.dateTimeText.set(resetValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(viewModelLabel);
                throw null;
            }
            String messageText = TextDecryptor.getDecryptedString("");
            // The activity serves as the toast's context, so the message appears over the form
            // that opened the picker.
            Toast.makeText(activity, messageText, Toast.LENGTH_SHORT).show();
        }
    }
}
