// Stand-in for the parts of the AppLovin SDK's bundled ExoPlayer (com.applovin:applovin-sdk) that
// the audio event dispatcher names; the ad SDK is not rebuilt.
package com.applovin.exoplayer2.l;

public final class ai_2 {
    private ai_2() {
    }

    /** The value, told to the compiler that it is not null. */
    public static <T> T R(T value) {
        return value;
    }
}
