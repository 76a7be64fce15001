package androidx.databinding;

/** The app's binding-adapter component: the app declares no instance binding adapters, so it is empty. */
public interface DataBindingComponent {
}
