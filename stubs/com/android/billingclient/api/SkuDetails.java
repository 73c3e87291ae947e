// Stand-in for the Play Billing client (com.android.billingclient:billing), which no registry here
// serves; the store is not rebuilt. It knows the app's products and their prices, connects at
// once, and answers unpaid: no purchase succeeds, and only a test's own call to
// BillingClient.setOwnedSkus makes the user own a subscription.
package com.android.billingclient.api;

/** A product of the store: its id and its price as the store shows it. */
public final class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return BillingClient.SkuType.SUBS;
    }
}
