// Stand-in for the Play Billing client (com.android.billingclient:billing), which no registry here
// serves; the store is not rebuilt. It knows the app's products and their prices, connects at
// once, and answers unpaid: no purchase succeeds, and only a test's own call to
// BillingClient.setOwnedSkus makes the user own a subscription.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
