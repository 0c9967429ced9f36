package component;

/**
 * The activity-only form of HasAppComponent; BaseActivity names it in its error message when the
 * application implements neither.
 */
public interface ComponentTarget extends HasAppComponent {
}
