package android.databinding;

/**
 * Holder of instance binding adapters. Every binding adapter of the app is static, so it declares
 * none.
 */
public interface DataBindingComponent {
}
