package app.di;

import inject.InstanceProvider;
import module.InjectionModule;

/**
 * Forwards every get() to a delegate supplied at construction; it never creates an instance
 * itself, so nothing here is deferred beyond what the delegate does.
 */
public class LazyProvider<T> implements InstanceProvider<T> {
    public static final int UNINITIALIZED = 0;
    /**
     * Dependency injection module.
     */
    public InjectionModule module;
    /**
     * Provider delegate.
     */
    public volatile InstanceProvider<T> delegate;

/**
 * Create a provider that forwards to the given delegate.
 *
 * @param mod   Dependency injection module.
 * @param delg  Provider delegate.
 */
    public LazyProvider(final InjectionModule mod, final InstanceProvider<T> delg) {
        this.module = mod;
        this.delegate = delg;
    }

    @Override
    public T get() {
        // A null delegate throws here, since the constructor accepts one unchecked.
        return delegate.get();
    }
}
