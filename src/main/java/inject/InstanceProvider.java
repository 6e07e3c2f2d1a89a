package inject;

// Supplies instances of T.
public interface InstanceProvider<T> {
    /**
     * Whether each call returns a new instance or the same one is up to the implementation.
     */
    T get();
}
