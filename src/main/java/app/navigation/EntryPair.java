package app.navigation;

import app.navigator.NavigatorState;

// Pairs a navigator state with its fragment navigator.
public final class EntryPair {
    public final NavigatorState backStack;
    public final FragmentNavigator observer;

    /**
     * Both values are stored as given, with no null checks.
     */
    public EntryPair(NavigatorState backStack, FragmentNavigator observer) {
        this.backStack = backStack;
        this.observer = observer;
    }
}
