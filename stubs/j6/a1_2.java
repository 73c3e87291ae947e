// Stand-in for a class of the Google Mobile Ads SDK (play-services-ads-lite, not served here) that
// ads/model names; the ad SDK is not rebuilt.
package j6;

import android.os.IInterface;

/** A delegate as an interface over a binder. */
public interface a1_2 extends IInterface {
}
