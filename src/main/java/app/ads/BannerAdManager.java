/*
 * Builds one banner view per call, wires its revenue and event listeners, sizes it to the full
 * container width and a fixed dimension-resource height, adds it to the container and starts the
 * load. Each call creates and adds another view, so callers decide how often it runs.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxAdView;

import org.jetbrains.annotations.NotNull;

import app.prefs.AppPreferences;

import talvirix.notas.R;

public final class BannerAdManager {

    public static final BannerAdManager instance = new BannerAdManager();

    public final void loadBanner(
            @NotNull Activity activity,
            @NotNull FrameLayout adApplovinContainer,
            @NotNull AppPreferences userPrefs,
            @NotNull MaxAdRevenueListener maxAdRevenueListener
    ) {
        MaxAdView adView = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", activity.getBaseContext());

        adView.setRevenueListener(maxAdRevenueListener);
        // The listener gets the same container so its load callback can act on the view's parent.
        adView.setListener(new BannerAdListener(adApplovinContainer, userPrefs, activity));

        Context context = activity.getBaseContext();
        // Converts the dimension resource to whole pixels for the current screen density.
        int heightPx = context.getResources().getDimensionPixelSize(R.dimen.banner_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));

        adApplovinContainer.addView(adView);

        Log.e("HYUHYU", "startLoadInside");
        adView.loadAd();
    }
}
