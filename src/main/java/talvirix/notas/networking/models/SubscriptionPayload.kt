/*
 * Holds one subscription record: its times and price micros are kept as strings, and its states as
 * integer codes.
 */
package talvirix.notas.networking.models

/**
 * Only cancelReason may be left out, and it then defaults to null.
 */
data class SubscriptionPayload(
    val startTimeMillis: String,
    val expiryTimeMillis: String,
    val autoRenewing: Boolean,
    val priceCurrencyCode: String,
    val priceAmountMicros: String,
    val countryCode: String,
    val developerPayload: String,
    val paymentState: Int,
    val orderId: String,
    val purchaseType: Int,
    val acknowledgementState: Int,
    val kind: String,
    val cancelReason: Int? = null,
)
