// Stand-in for the parts of the AppLovin SDK's bundled ExoPlayer (com.applovin:applovin-sdk) that
// the audio event dispatcher names; the ad SDK is not rebuilt.
package com.applovin.exoplayer2.c;

/** Whether a decoder can be reused for a new format. */
public class h_2 {
    public final String decoderName;

    public h_2(String decoderName) {
        this.decoderName = decoderName;
    }
}
