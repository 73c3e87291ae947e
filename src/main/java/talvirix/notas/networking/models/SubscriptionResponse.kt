/*
 * Pairs a success flag and a nullable error message with a payload that is always required, even
 * when the call failed.
 */
package talvirix.notas.networking.models

data class SubscriptionResponse(
    val isSuccessful: Boolean,
    val errorMessage: String?,
    val payload: SubscriptionPayload,
)
