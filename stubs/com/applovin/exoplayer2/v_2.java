// Stand-in for the parts of the AppLovin SDK's bundled ExoPlayer (com.applovin:applovin-sdk) that
// the audio event dispatcher names; the ad SDK is not rebuilt.
package com.applovin.exoplayer2;

/** A media format: what a renderer decodes. */
public class v_2 {
    public final String sampleMimeType;

    public v_2(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
