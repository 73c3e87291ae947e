/*
 * Loads and shows a MAX app-open ad for the whole application. The constructor registers this
 * object for activity lifecycle and ad callbacks, then starts the first load. Activity callbacks
 * record the current activity and its name. tryShowAd shows a ready ad or starts a load, skipping
 * premium users and subscription screens. Each finished load runs showPendingAd, which uses the
 * static shouldShowAppOpenAd flag to show a single ad before the start flow is finished. Hidden
 * ads and failed displays trigger a reload, and paid revenue is logged to Firebase Analytics as
 * ad_impression.
 */
package talvirix.notas.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.core.UtilsKt;

import app.prefs.AppPreferences;

import talvirix.notas.App;

public final class ApplovinAppOpenAdManager implements LifecycleObserver, MaxAdListener, Application.ActivityLifecycleCallbacks, MaxAdRevenueListener {

    public final AppPreferences userPrefs;
    /**
     * Static, so it is shared across instances; set through setShouldShowAppOpenAd or Companion,
     * and cleared after a pending show.
     */
    public static boolean shouldShowAppOpenAd;
    public static final Companion Companion = new Companion();
    /**
     * Per instance; limits showPendingAd to one show.
     */
    public boolean hasShownAd;
    public final MaxAppOpenAd appOpenAd;
    /**
     * Updated only in onActivityStarted, so it keeps the last started activity.
     */
    public Activity currentActivity;
    public String currentActivityName;

    public final App app;

    public ApplovinAppOpenAdManager(App app, AppPreferences userPrefs) {
        this.userPrefs = userPrefs;
        // Initial name, kept until the first activity callback replaces it.
        currentActivityName = "activity.ActivitySplash";
        this.app = app;
        this.appOpenAd = new MaxAppOpenAd("YOUR_APPLOVIN_AD_UNIT_ID", app);
        appOpenAd.setListener(this);
        appOpenAd.setRevenueListener(this);
        app.registerActivityLifecycleCallbacks(this);
        // When this load completes, onAdLoaded runs showPendingAd.
        appOpenAd.loadAd();
    }

    public final void tryShowAd() {
        if (appOpenAd != null && AppLovinSdk.getInstance(app).isInitialized()) {
            if (userPrefs.isPremium()) return;
            if (currentActivity != null) {
                var activityClassName = currentActivity.getClass().getCanonicalName();
                // getCanonicalName returns null for anonymous or local classes; using "" then
                // means the subscription-package test never matches.
                if (activityClassName == null) activityClassName = "";
                // For example, an activity in talvirix.notas.ui.subs.Paywall gets no ad.
                if (activityClassName.startsWith("talvirix.notas.ui.subs")) return;
            }
            // An ad that is not ready is only requested here; the next call can show it.
            if (appOpenAd.isReady()) appOpenAd.showAd();
            else appOpenAd.loadAd();
        }
    }


    public final void showPendingAd() {
        Log.d("aoa", "cur = " + currentActivityName);
        // All four conditions must hold: the flag is set, nothing has been shown yet, the user is
        // not premium, and the start flow is unfinished.
        if (shouldShowAppOpenAd && !hasShownAd && !userPrefs.isPremium() && !userPrefs.isStartFlowFinished()) {
            var ad = appOpenAd;
            if (ad != null) {
                ad.showAd();
            }

            // The flag and hasShownAd are set even when no ad object existed, so the pending show
            // is not retried.
            ApplovinAppOpenAdManager.shouldShowAppOpenAd = false;
            hasShownAd = true;
            if (!userPrefs.isStartFlowFinished()) UtilsKt.logAnalyticsEvent(this.app, "notas_aoa_firstopen", true);

        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstance) {
        // getLocalClassName gives the class name relative to the app package, for example
        // activity.ActivitySplash.
        currentActivityName = activity.getLocalClassName();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivityName = activity.getLocalClassName();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        currentActivityName = activity.getLocalClassName();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d("aoa", activity.getLocalClassName());

        currentActivityName = activity.getLocalClassName();
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * Max Listener Methods===============
     **/

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        var openAd = appOpenAd;
        // Reloads so that a later tryShowAd has a fresh ad to show.
        openAd.loadAd();
    }


    @Override
    public void onAdDisplayed(MaxAd ad) {
        UtilsKt.logAnalyticsEvent(this.app, "notas_ads_aoa_open", true);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        var openAd = appOpenAd;
        openAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // A failed load is only logged; a new load starts only when tryShowAd finds no ready ad,
        // or after a later hide or display failure.
        Log.d("AOA onAdLoadFailed", error.getMessage());

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Every successful load, including reloads, checks for a pending first-open show.
        showPendingAd();
    }

    @Override
    public void onAdRevenuePaid(MaxAd impressionData) {
        // Revenue is sent as value with a fixed USD currency, together with the network, format
        // label and ad unit.
        double revenue = impressionData.getRevenue();

        Bundle params = new Bundle();
        params.putString("ad_platform", "appLovin");
        params.putString("ad_source", impressionData.getNetworkName());
        params.putString("ad_format", impressionData.getFormat().getLabel());
        params.putString("ad_unit_name", impressionData.getAdUnitId());
        params.putDouble("value", revenue);
        params.putString("currency", "USD");
        var firebaseAnalytics = FirebaseAnalytics.getInstance(this.app);
        firebaseAnalytics.logEvent("ad_impression", params);

    }

    public static final void setShouldShowAppOpenAd(boolean shouldShow) {
        ApplovinAppOpenAdManager.shouldShowAppOpenAd = shouldShow;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the static setter, so both paths change the same shared flag.
         */
        public final void setShouldShowAppOpenAd(boolean shouldShow) {
            ApplovinAppOpenAdManager.setShouldShowAppOpenAd(shouldShow);
        }
    }


}
