// Stand-in for the Play Billing client (com.android.billingclient:billing), which no registry here
// serves; the store is not rebuilt. It knows the app's products and their prices, connects at
// once, and answers unpaid: no purchase succeeds, and only a test's own call to
// BillingClient.setOwnedSkus makes the user own a subscription.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    /** The store's products: id and price. */
    private static final Map<String, String> CATALOGUE = new HashMap<>();
    private static final Set<String> owned = new HashSet<>();
    private static String pending;

    static {
        CATALOGUE.put("sub_notas_before_month", "$4.99");
        CATALOGUE.put("sub_notas_before_week_trial", "$1.99");
        CATALOGUE.put("sub_notas_inside_month", "$4.99");
        CATALOGUE.put("sub_notas_inside_week", "$1.99");
    }

    /** For tests: the next purchase flow ends with this subscription bought but still pending, unpaid. */
    public static void setPendingPurchase(String sku) {
        pending = sku;
    }

    /** For tests: the subscriptions the user owns. */
    public static void setOwnedSkus(String... skus) {
        owned.clear();
        Collections.addAll(owned, skus);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            if (CATALOGUE.containsKey(sku)) {
                details.add(new SkuDetails(sku, CATALOGUE.get(sku)));
            }
        }
        main.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /** The purchase screen closes unpaid: cancelled, or with a test's pending purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> purchases = pending == null ? null : Collections.singletonList(new Purchase(pending, Purchase.PurchaseState.PENDING));
        BillingResult result = new BillingResult(purchases == null ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK);
        pending = null;
        if (listener != null) {
            main.post(() -> listener.onPurchasesUpdated(result, purchases));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        for (String sku : owned) {
            purchases.add(new Purchase(sku));
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }
}
