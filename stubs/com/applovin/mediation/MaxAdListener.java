// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): the ad service is not rebuilt.
// Ads load and show as a working network reports them, with no ad content.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
