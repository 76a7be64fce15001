package androidx.databinding;

/**
 * Generated-style component interface of the app's data bindings: the layouts use no binding
 * adapters with instances, so it declares no getters.
 */
public interface DataBindingComponent {
}
