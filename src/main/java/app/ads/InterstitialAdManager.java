/*
 * Holds the interstitial ad and its retry count in static fields shared with
 * InterstitialAdListener. loadInterstitial creates a fresh ad, attaches the revenue and event
 * listeners and starts loading; showInterstitial does nothing for premium users, and otherwise
 * shows a ready ad and at once builds and loads a replacement through loadInterstitial.
 */
package app.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxInterstitialAd;

import org.jetbrains.annotations.NotNull;

import app.prefs.AppPreferences;

public final class InterstitialAdManager {
    public static MaxInterstitialAd interstitialAd;
    /**
     * Raised on each display and reset to zero on each load by InterstitialAdListener; it sets the
     * exponent of the reload delay.
     */
    public static int retryCount = 0;
    public static final InterstitialAdManager instance = new InterstitialAdManager();
    public static final int stable = 8;

    public static final MaxInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public static final int getRetryCount() {
        return retryCount;
    }

    public static final void setRetryCount(int retryCount) {
        InterstitialAdManager.retryCount = retryCount;
    }

    public final void loadInterstitial(
            @NotNull Activity activity,
            @NotNull MaxAdRevenueListener maxAdRevenueListener,
            @NotNull Activity context,
            @NotNull AppPreferences userPrefs
    ) {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", activity);
        interstitialAd.setRevenueListener(maxAdRevenueListener);
        interstitialAd.setListener(new InterstitialAdListener(activity, userPrefs, context));
        interstitialAd.loadAd();
    }

    public final void showInterstitial(@NotNull Activity activity, @NotNull AppPreferences userPrefs, @NotNull MaxAdRevenueListener maxAdRevenueListener, @NotNull Activity context) {
        if (userPrefs.isPremium()) {
            return;
        }

        // The null check covers calls before the first loadInterstitial; an ad that is not ready
        // is skipped, not queued for later.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();

            loadInterstitial(activity, maxAdRevenueListener, context, userPrefs);
        }
    }
}
