package android.databinding;

/**
 * What an Android build generates for data binding: the component interface that binding
 * adapters with instance methods would be reached through. The layouts here use none, so it is
 * empty.
 */
public interface DataBindingComponent {
}
