package map;

import com.renrafen.travelpal.ui.activity.map.MapActivity;

import map.fragment.TaskCallback;

public final class MapTaskCallback implements TaskCallback {
    public final MapActivity activity;
    
    public final int type;
    
    /**
     * Only stores the activity and type; nothing here acts on them.
     */
    public MapTaskCallback(final MapActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
}
