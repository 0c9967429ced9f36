/*
 * Reacts to rating-bar changes in one of two ways chosen by kind. Kind 0 stores the rating as text
 * in the edit-trip view model's rating field, and any other kind writes it into a shared
 * Ref.IntRef holder. Both read the rating from the rating_trip_created bar found inside the stored
 * view, not from the callback's arguments.
 */
package app.edittrip;

import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.ObservableField;

import com.renrafen.travelpal.R;
import com.renrafen.travelpal.ui.activity.edittrip.EditTripActivity;
import com.renrafen.travelpal.ui.fragement.history.TripHistoryFragment;

import security.strings.codec.text;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final int kind;
    /**
     * Must be an EditTripActivity for kind 0 and a Ref.IntRef for every other kind, or the cast in
     * onRatingChanged fails.
     */
    public final Object target;
    public final View view;


    public RatingChangeListener ( int kind, View view, Object target ) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }


    @Override
    public final void onRatingChanged ( RatingBar ratingBar, float starRating, boolean fromTouched) {
        int kind = this.kind;
        View rootView = this.view;
        Object target = this.target;
        switch ( kind ) {
            case 0:
                EditTripActivity activityTrip = (EditTripActivity) target;
                int counter = EditTripActivity.REQUEST_NONE;
                String rating = text.getDecryptedString("}|p");
                Intrinsics.checkNotNullParameter(activityTrip, rating);
                EditTripViewModel viewModel = activityTrip.viewModel;
                // An unset viewModel throws at once; the throw after it is never reached.
                if ( viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("~}uu"));
                    throw null;
                }
                // The float rating is truncated, so 3.5 stars becomes 3 and is stored as "3".
                int tripRating = (int) ((RatingBar) rootView.findViewById(R.id.rating_trip_created)).getRating();
                String ratingString = String.valueOf(tripRating);
                ObservableField l2 = viewModel.ratingField;
                l2.set(ratingString);
                return;
            default:
                Ref.IntRef ratingHolder = (Ref.IntRef) target;
                counter = TripHistoryFragment.DEFAULT_POSITION;
                rating = text.getDecryptedString("zrvz");
                Intrinsics.checkNotNullParameter(ratingHolder, rating);
                // Truncated the same way, so 4.5 stars stores 4.
                ratingHolder.element = (int) ((RatingBar) rootView.findViewById(R.id.rating_trip_created)).getRating();
                return;
        }
    }
}
