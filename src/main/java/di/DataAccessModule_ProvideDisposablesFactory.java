/*
 * Returns the module's CompositeDisposable. The module makes a new one per call, and Dagger's
 * check rejects null with an exception.
 */
package di;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import dagger.internal.Preconditions;

public final class DataAccessModule_ProvideDisposablesFactory {
    private DataAccessModule_ProvideDisposablesFactory() {
    }

    public static CompositeDisposable provideDisposables(DataAccessModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDisposables());
    }
}
