/*
 * Keeps one rewarded ad in static fields, created and loaded by loadRewarded with the unit id from
 * BuildConfig. showRewarded plays the ad if it is ready and tells the callback it is starting;
 * otherwise it reports failure and requests a new load. Load results reach RewardedAdListener,
 * which uses the callback given to loadRewarded, not the one given to showRewarded.
 */
package app.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import talvirix.notas.BuildConfig;

public final class RewardedAdManager {
    public static MaxRewardedAd rewardedAd;
    /**
     * Kept as a double and fed straight into Math.min and Math.pow for the retry delay.
     */
    public static double failureCount = 0.0;
    public static RewardCallback rewardCallback;

    public static final RewardedAdManager instance = new RewardedAdManager();
    public static final int stable = 8;

    public static final double getFailureCount() {
        return failureCount;
    }

    public static final MaxRewardedAd getRewardedAd() {
        return rewardedAd;
    }

    public static final void setFailureCount(double failureCount) {
        RewardedAdManager.failureCount = failureCount;
    }

    // Load Rewarded Ad
    public final void loadRewarded(
            Activity activity,
            RewardCallback rewardCallback,
            MaxAdRevenueListener maxAdRevenueListener
    ) {
        // Initialize Rewarded Ad
        rewardedAd = MaxRewardedAd.getInstance(BuildConfig.APPLOVIN_REWARD, activity);

        // Set ad revenue listener
        rewardedAd.setRevenueListener(maxAdRevenueListener);

        // Set ad listener
        rewardedAd.setListener(new RewardedAdListener(rewardCallback, activity));

        // Load the ad
        rewardedAd.loadAd();
    }

    // Show Rewarded Ad
    public final void showRewarded(RewardCallback onRewardCallback) {
        // Overwrites the static callback on each call; null is allowed and every use checks for
        // it.
        rewardCallback = onRewardCallback;

        // loadRewarded must run first; until then rewardedAd is null.
        if (rewardedAd.isReady()) {
            if (rewardCallback != null) {
                rewardCallback.onAdStarting();
            }

            rewardedAd.showAd();
        } else {
             if (rewardCallback != null) {
                rewardCallback.onAdFailed();
            }

            rewardedAd.loadAd();
        }
    }
}
