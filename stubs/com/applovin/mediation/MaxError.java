// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): the ad service is not rebuilt.
// Ads load and show as a working network reports them, with no ad content.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
