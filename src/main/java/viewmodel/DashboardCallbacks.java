package viewmodel;

/**
 * Marks the dashboard screen as the host its observers report to (DashboardObserver reaches the
 * activity's fields directly); it declares no members of its own.
 */
public interface DashboardCallbacks {
}
