// Stand-in for the parts of the AppLovin SDK's bundled ExoPlayer (com.applovin:applovin-sdk) that
// the audio event dispatcher names; the ad SDK is not rebuilt.
package com.applovin.exoplayer2.l;

public final class a_2 {
    private a_2() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
