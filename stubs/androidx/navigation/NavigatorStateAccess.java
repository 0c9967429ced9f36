package androidx.navigation;

/**
 * Stand-in for FragmentNavigator's synthetic accessor access$getState, through which its inner observers
 * and lambdas reach the navigator's protected NavigatorState. javac won't call a synthetic method, so the
 * copies of those classes in app.navigation call this one, which reads the state from Navigator's package.
 */
public final class NavigatorStateAccess {
    private NavigatorStateAccess() {
    }

    public static NavigatorState getState(Navigator navigator) {
        return navigator.getState();
    }
}
