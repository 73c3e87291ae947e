// Stand-in for a class of the Google Mobile Ads SDK (play-services-ads-lite, not served here) that
// ads/model names; the ad SDK is not rebuilt.
package j6;

import android.os.IBinder;

/** Turns a delegate binder into its interface. */
public abstract class z0_2 {
    public static a1_2 B5(IBinder binder) {
        return () -> binder;
    }
}
