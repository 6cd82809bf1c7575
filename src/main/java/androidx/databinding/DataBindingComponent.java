package androidx.databinding;

/**
 * The per-app binding component the data-binding compiler would generate. It would declare a
 * getter for every class whose @BindingAdapter methods are instance methods; no binding class in
 * this app calls such an adapter, so it has no members. The runtime uses it only as a type.
 */
public interface DataBindingComponent {
}
