package map;

import com.renrafen.travelpal.ui.activity.map.MapActivity;

import com.google.android.gms.maps.GoogleMap;

public final class MapTaskCallback implements GoogleMap.OnCameraMoveStartedListener {
    public final MapActivity activity;
    
    public final int type;
    
    /**
     * Only stores the activity and type; nothing here acts on them.
     */
    public MapTaskCallback(final MapActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    /** The reaction to the camera starting to move was not kept; nothing happens. */
    @Override
    public final void onCameraMoveStarted(int reason) {
    }
}
