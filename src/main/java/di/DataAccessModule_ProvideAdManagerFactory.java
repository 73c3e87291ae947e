/*
 * Calls the module's provideAdManager and lets Dagger's null check throw instead of passing on
 * null.
 */
package di;

import dagger.internal.Preconditions;

public final class DataAccessModule_ProvideAdManagerFactory {
    private DataAccessModule_ProvideAdManagerFactory() {
    }

    public static Object provideAdManager(DataAccessModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAdManager());
    }
}
