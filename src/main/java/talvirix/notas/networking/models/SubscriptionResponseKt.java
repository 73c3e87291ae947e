/*
 * Treats a subscription as cancelled exactly when its payload carries a non-null cancel reason; no
 * other payload field is consulted.
 */
package talvirix.notas.networking.models;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionResponseKt {
    public static final boolean isCancelled(SubscriptionResponse subscriptionResponse) {
        Intrinsics.checkNotNullParameter(subscriptionResponse, "<this>");
        return subscriptionResponse.getPayload().getCancelReason() != null;
    }
}
