package androidx.databinding;

/**
 * Passed to every binding. Every binding adapter of this app is static, so it has no getters.
 */
public interface DataBindingComponent {
}
