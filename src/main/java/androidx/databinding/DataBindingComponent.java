package androidx.databinding;

/**
 * The binding-component interface that the data-binding build generates for the app. The app's layouts use no
 * instance binding adapters, so it has no members; the runtime passes it around as the bindings' component.
 */
public interface DataBindingComponent {
}
