package androidx.databinding;

/**
 * The app's binding component, as the data-binding build step generates it: every binding adapter
 * in the project is static, so it offers no adapter instances.
 */
public interface DataBindingComponent {
}
