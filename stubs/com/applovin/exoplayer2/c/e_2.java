// Stand-in for the parts of the AppLovin SDK's bundled ExoPlayer (com.applovin:applovin-sdk) that
// the audio event dispatcher names; the ad SDK is not rebuilt.
package com.applovin.exoplayer2.c;

/** A decoder's counters; he() brings them up to date. */
public class e_2 {
    public int ensureUpdatedCount;

    public synchronized void he() {
        ensureUpdatedCount++;
    }
}
