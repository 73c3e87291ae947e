/*
 * Handles interstitial events and keeps the shared ad in InterstitialAdManager loading again after
 * use. A successful load resets the shared retry count, each display raises it and schedules a
 * reload after a growing delay, and a load failure reloads at once. On close, if
 * TimeUtils.isOlderThanOneDay reports the stored last offer time as older than a day, an offer
 * screen opens two seconds later, and the ad is reloaded.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

import app.core.UtilsKt;
import app.core.TimeUtils;
import app.prefs.AppPreferences;

import talvirix.notas.ui.subs.OfferAdActivity;

public final class InterstitialAdListener implements MaxAdListener {
    /**
     * host starts the offer screen; activity only serves as the Context of its Intent.
     */
    public final Activity host;
    public final AppPreferences userPrefs;
    public final Activity activity;

    public InterstitialAdListener(Activity host, AppPreferences userPrefs, Activity activity) {
        this.host = host;
        this.userPrefs = userPrefs;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NotNull MaxAd ad) {
        InterstitialAdManager.setRetryCount(0);
    }

    @Override
    public void onAdDisplayed(@NotNull MaxAd ad) {
        UtilsKt.logAnalyticsEvent(host, "notas_ads_int_open", true);
        // The count is raised before the delay is computed, so the first display after a load
        // waits 2 seconds, the next 4, then 8.
        InterstitialAdManager.setRetryCount(InterstitialAdManager.getRetryCount() + 1);

        // Exponential backoff: double wait time per retry, max at 64 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, InterstitialAdManager.getRetryCount())));

        new Handler().postDelayed(() -> reloadInterstitial(), delayMillis);
    }

    public static void reloadInterstitial() {
        // Reads the static field when the delay ends, so the reload reaches whichever instance the
        // manager holds at that moment.
        MaxInterstitialAd ad = InterstitialAdManager.getInterstitialAd();
        ad.loadAd();
    }

    @Override
    public void onAdHidden(@NotNull MaxAd ad) {
        if (TimeUtils.isOlderThanOneDay(userPrefs.getLastOfferTime())) {
            // Stored before the delayed start, so a second close within the two seconds sees a
            // recent time and queues no second offer.
            userPrefs.setLastOfferTime(System.currentTimeMillis());
            new Handler().postDelayed(() -> startOfferActivity(host, activity), 2000);
        }

        InterstitialAdManager.getInterstitialAd().loadAd();
    }

    public static void startOfferActivity(Activity host, Activity activity) {
        Intent intent = new Intent(activity, OfferAdActivity.class);
        host.startActivity(intent);
    }

    @Override
    public void onAdClicked(@NotNull MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(@NotNull String adUnitId, @NotNull MaxError error) {
        // Retries immediately, with no backoff and no change to the retry count.
        InterstitialAdManager.getInterstitialAd().loadAd();
    }

    @Override
    public void onAdDisplayFailed(@NotNull MaxAd ad, @NotNull MaxError error) {
    }
}
