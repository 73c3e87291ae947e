// Stand-in for the Play Billing client (com.android.billingclient:billing), which no registry here
// serves; the store is not rebuilt. It knows the app's products and their prices, connects at
// once, and answers unpaid: no purchase succeeds, and only a test's own call to
// BillingClient.setOwnedSkus makes the user own a subscription.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {
    final List<String> skus;

    private SkuDetailsParams(List<String> skus) {
        this.skus = skus;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<String> skus = new ArrayList<>();

        public Builder setSkusList(List<String> skus) {
            this.skus = new ArrayList<>(skus);
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(skus);
        }
    }
}
