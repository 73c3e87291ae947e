/*
 * Lets callers react to a rewarded ad loading, starting, closing or failing.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;

public interface RewardCallback {
    void onAdLoaded(@NonNull MaxAd ad);

    void onAdClosed();

    void onAdStarting();

    void onAdFailed();
}
