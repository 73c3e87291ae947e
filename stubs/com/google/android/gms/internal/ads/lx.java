// Stand-in for a class of the Google Mobile Ads SDK (play-services-ads-lite, not served here) that
// ads/model names; the ad SDK is not rebuilt.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Turns a callback binder into its interface. */
public abstract class lx {
    public static mx B5(IBinder binder) {
        return () -> binder;
    }
}
