package talvirix.notas.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/** The app's subscriptions over the Play Billing client: its state, products and purchase flow. */
class BillingHelper(context: Context) {
    private val ready = MutableLiveData(false)
    private val subscribed = MutableLiveData<Boolean?>()
    /** Starts with null, so its observers learn that no purchase has been made yet. */
    private val purchase = MutableLiveData<Purchase?>(null)

    private val client: BillingClient = BillingClient.newBuilder(context)
        .setListener { result, purchases ->
            // Only a purchased subscription counts; a pending one is not paid yet.
            val paid = purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            if (result.responseCode == BillingClient.BillingResponseCode.OK && paid != null) {
                purchase.postValue(paid)
                subscribed.postValue(true)
            }
        }
        .enablePendingPurchases()
        .build()

    init {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val ok = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                ready.postValue(ok)
                if (ok) refreshPurchases()
            }

            override fun onBillingServiceDisconnected() {
                ready.postValue(false)
            }
        })
    }

    private fun refreshPurchases() {
        client.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchases ->
            subscribed.postValue(purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED })
        }
    }

    /** Whether the billing client is connected. */
    fun readyState(): LiveData<Boolean> = ready

    /** Whether the user has an active subscription; null until the store has answered. */
    fun subscriptionState(): LiveData<Boolean?> = subscribed

    /** The purchase that the purchase flow completed, if any. */
    fun purchaseState(): LiveData<Purchase?> = purchase

    fun querySkuDetails(skus: List<String>, onResult: (List<SkuDetails>) -> Unit) {
        val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.SUBS).build()
        client.querySkuDetailsAsync(params) { _, details -> onResult(details.orEmpty()) }
    }

    fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails) {
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
    }
}
