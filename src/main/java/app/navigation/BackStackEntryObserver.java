/*
 * Lifecycle observer for one fragment back-stack entry that tells the navigator's state when that
 * entry's transition has finished. On ON_RESUME it completes the transition if the entry is still
 * on the back stack. On ON_DESTROY it completes it only if the entry has already left the back
 * stack. Either path first logs through Logger3 when FragmentManager verbose logging is on.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.renrafen.travelpal.Logger3;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorStateAccess;
import androidx.navigation.fragment.FragmentNavigator;

import java.util.List;

import app.strings.text;


// Syncs lifecycle events to the backstack pop actions.
public final class BackStackEntryObserver implements LifecycleEventObserver {
    public final NavBackStackEntry entry;
    public final FragmentNavigator navigator;

    public BackStackEntryObserver(FragmentNavigator owner, NavBackStackEntry entry) {
        this.navigator = owner;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Checks that both constructor values are present before any navigator state is read; a
        // null throws from Intrinsics.
        Intrinsics.checkNotNullParameter(this.navigator, text.getDecryptedString("}|p"));
        Intrinsics.checkNotNullParameter(this.entry, text.getDecryptedString("{x{{"));
        Lifecycle.Event onResume = Lifecycle.Event.ON_RESUME;
        if(event == onResume) {
            // The back stack is read fresh on each event, so a pop that happens between resume and
            // destroy is reflected in the second check.
            boolean contains = ((List)NavigatorStateAccess.getState(this.navigator).getBackStack().getValue()).contains(this.entry);
            if(contains) {
                // Level 2 is Log.VERBOSE, so the message is only built and logged when verbose
                // fragment logging is enabled.
                if(FragmentManager.isLoggingEnabled(2)) {
                    StringBuilder msg = new StringBuilder(text.getDecryptedString("zszy"));
                    msg.append(this.entry);
                    msg.append(text.getDecryptedString("zszz"));
                    msg.append(owner);
                    msg.append(text.getDecryptedString("{x{t"));
                    Logger3.getReturnInt(text.getDecryptedString("t|q"), msg.toString());
                }
                NavigatorStateAccess.getState(this.navigator).markTransitionComplete(this.entry);
            }
        }
        if(event == Lifecycle.Event.ON_DESTROY) {
            // The test is inverted here: a destroyed entry counts as finished only once it is gone
            // from the back stack. An entry destroyed while still on the stack is left in
            // progress.
            boolean stillContains = ((List)NavigatorStateAccess.getState(this.navigator).getBackStack().getValue()).contains(this.entry);
            if(!stillContains) {
                if(FragmentManager.isLoggingEnabled(2)) {
                    StringBuilder msg = new StringBuilder(text.getDecryptedString("zszy"));
                    msg.append(this.entry);
                    msg.append(text.getDecryptedString("zszz"));
                    msg.append(owner);
                    msg.append(text.getDecryptedString("{x{u"));
                    Logger3.getReturnInt(text.getDecryptedString("t|q"), msg.toString());
                }
                NavigatorStateAccess.getState(this.navigator).markTransitionComplete(this.entry);
            }
        }
    }
}
