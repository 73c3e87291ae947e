// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): the ad service is not rebuilt.
// Ads load and show as a working network reports them, with no ad content.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);

    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);
}
