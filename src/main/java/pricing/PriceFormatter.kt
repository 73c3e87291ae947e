package pricing

import com.android.billingclient.api.SkuDetails

/** A product's price as the store shows it. */
object PriceFormatter {
    @JvmStatic
    fun format(skuDetails: SkuDetails): String = skuDetails.price
}
