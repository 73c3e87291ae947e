// Stand-in for a class of the Google Mobile Ads SDK (play-services-ads-lite, not served here) that
// ads/model names; the ad SDK is not rebuilt.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** The native-ad callback as an interface over a binder. */
public interface mx extends IInterface {
}
