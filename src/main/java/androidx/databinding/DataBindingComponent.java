package androidx.databinding;

/**
 * Written by hand where the data-binding compiler would generate it: the app has no binding
 * adapters that need an instance, so the component has no getters.
 */
public interface DataBindingComponent {
}
