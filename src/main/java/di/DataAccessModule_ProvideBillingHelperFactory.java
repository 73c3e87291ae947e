/*
 * Asks the module for a BillingHelper built on the given context. The module builds a new one per
 * call, and Dagger's check throws on null.
 */
package di;

import android.content.Context;

import talvirix.notas.billing.BillingHelper;

import dagger.internal.Preconditions;

public final class DataAccessModule_ProvideBillingHelperFactory {
    private DataAccessModule_ProvideBillingHelperFactory() {
    }

    public static BillingHelper provideBillingHelper(DataAccessModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideBillingHelper(context));
    }
}
