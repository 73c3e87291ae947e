// Stand-in for the Play Billing client (com.android.billingclient:billing), which no registry here
// serves; the store is not rebuilt. It knows the app's products and their prices, connects at
// once, and answers unpaid: no purchase succeeds, and only a test's own call to
// BillingClient.setOwnedSkus makes the user own a subscription.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final String sku;
    private final int state;

    Purchase(String sku) {
        this(sku, PurchaseState.PURCHASED);
    }

    Purchase(String sku, int state) {
        this.sku = sku;
        this.state = state;
    }

    public List<String> getSkus() {
        return Collections.singletonList(sku);
    }

    public int getPurchaseState() {
        return state;
    }
}
