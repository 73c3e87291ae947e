package di;

import android.content.Context;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import talvirix.notas.billing.BillingHelper;

/** Billing, the shared disposables of the screens, and the ad manager. */
public final class DataAccessModule {
    public BillingHelper provideBillingHelper(Context context) {
        return new BillingHelper(context);
    }

    public CompositeDisposable provideDisposables() {
        return new CompositeDisposable();
    }

    public Object provideAdManager() {
        return new Object();
    }
}
