package app.savedstate;

import androidx.lifecycle.t_2;

public interface SavedStateOwner extends t_2 {
    SavedStateRegistry getSavedStateRegistry();
}
