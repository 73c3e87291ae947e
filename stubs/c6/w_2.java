// Stand-in for a class of the Google Mobile Ads SDK (play-services-ads-lite, not served here) that
// ads/model names; the ad SDK is not rebuilt.
package c6;

/** The video options of a native ad request. */
public class w_2 {
}
