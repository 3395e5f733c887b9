package androidx.databinding;

/**
 * The component interface a data binding build generates; this app binds no instance adapters.
 */
public interface DataBindingComponent {
}
