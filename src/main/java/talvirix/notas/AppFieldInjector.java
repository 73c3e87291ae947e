/*
 * Static setters that assign App's dependency fields directly, one field per method and with no
 * null check. Each field must be set before the matching App getter is called, or that getter
 * throws.
 */
package talvirix.notas;

import androidx.hilt.work.HiltWorkerFactory;

import app.prefs.AppPreferences;

import talvirix.notas.billing.BillingHelper;

public abstract class AppFieldInjector {
    public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }

    public static void injectBillingHelper(App instance, BillingHelper billingHelper) {
        instance.billingHelper = billingHelper;
    }

    public static void injectUserPrefs(App instance, AppPreferences userPrefs) {
        instance.userPrefs = userPrefs;
    }
}
