package triphistory;

import android.content.Intent;

import com.renrafen.travelpal.data.model.response.triphistory.Mytrips;

import security.text.cipher.TextDecryptor;

/**
 * Extras for opening a trip of the history in EditTripActivity: the trip's id (the trip-details
 * request uses it) and its trip id. kind 0 is an ended trip, 1 a running one; both carry the same
 * extras.
 */
public final class TripHistoryIntent {
    public final int kind;
    public final Object item;

    public TripHistoryIntent(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    public final void applyExtras(Intent intent) {
        Mytrips trip = (Mytrips) this.item;
        intent.putExtra(TextDecryptor.getDecryptedString("{|v"), String.valueOf(trip.getId()));
        intent.putExtra(TextDecryptor.getDecryptedString("{|w"), String.valueOf(trip.getTrip_id()));
    }
}
