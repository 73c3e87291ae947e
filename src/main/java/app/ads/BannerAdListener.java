/*
 * Reacts to banner ad events from the AppLovin MAX view: a successful load hands the container to
 * UtilsKt.show, and each display logs an analytics event unless the user is premium. The other
 * callbacks are empty, so failures, clicks, hides and expand or collapse changes have no effect
 * here.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import org.jetbrains.annotations.NotNull;

import android.view.View;

import app.core.UtilsKt;
import app.prefs.AppPreferences;

public final class BannerAdListener implements MaxAdViewAdListener {
    /**
     * Container that holds the banner view; BannerAdManager passes the same layout it adds the
     * view to.
     */
    public final FrameLayout layout;
    public final AppPreferences userPrefs;
    public final Activity activity;

    public BannerAdListener(FrameLayout layout, AppPreferences userPrefs, Activity activity) {
        this.layout = layout;
        this.userPrefs = userPrefs;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NotNull MaxAd ad) {
        Log.e("HYUHYU", "onAdLoaded");
        UtilsKt.show(layout, true, View.GONE);
    }

    @Override
    public void onAdDisplayed(@NotNull MaxAd ad) {
        // Premium users are skipped, so the open event counts only banners shown to non-premium
        // users.
        if (!userPrefs.isPremium()) {
            UtilsKt.logAnalyticsEvent(activity, "notas_ads_banner_open", true);
        }
    }

    @Override
    public void onAdHidden(@NotNull MaxAd ad) {
    }

    @Override
    public void onAdClicked(@NotNull MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(@NotNull String adUnitId, @NotNull MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(@NotNull MaxAd ad, @NotNull MaxError error) {
    }

    @Override
    public void onAdExpanded(@NotNull MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(@NotNull MaxAd ad) {
    }

}
