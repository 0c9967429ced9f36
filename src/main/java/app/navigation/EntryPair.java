/*
 * Pairs a navigator state with the fragment navigator that uses it, so both can be passed as one
 * value.
 */
package app.navigation;

import androidx.navigation.NavigatorState;
import androidx.navigation.fragment.FragmentNavigator;

// Pairs a navigator state with its fragment navigator.
public final class EntryPair {
    public final NavigatorState backStack;
    public final FragmentNavigator observer;

    public EntryPair(NavigatorState backStack, FragmentNavigator observer) {
        this.backStack = backStack;
        this.observer = observer;
    }
}
