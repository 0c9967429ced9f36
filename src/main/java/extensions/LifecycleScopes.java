package extensions;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function1;

/**
 * The screens' toolbar set-up: the toolbar becomes the action bar with the up button (BaseActivity
 * finishes on it) and no built-in title (each screen writes its title into its own text view),
 * then the screen's block configures the action bar further.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, Function1 block) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            block.invoke(actionBar);
        }
    }

    /** The same set-up, used by the screens whose toolbar include is named appBar. */
    public static void setupNavigation(AppCompatActivity activity, Toolbar toolbar, Function1 block) {
        setupToolbar(activity, toolbar, block);
    }
}
