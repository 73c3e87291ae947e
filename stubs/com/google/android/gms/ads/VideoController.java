// Stand-in for a class of the Google Mobile Ads SDK (play-services-ads-lite, not served here) that
// ads/model names; the ad SDK is not rebuilt.
package com.google.android.gms.ads;

/** An ad's video controller. */
public class VideoController {
}
