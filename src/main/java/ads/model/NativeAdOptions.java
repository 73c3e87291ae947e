/*
 * Immutable native ad settings built through the nested Builder. Each Builder setter stores one
 * value and returns the builder for chaining. build() then passes the builder to the constructor,
 * which copies every field through the Builder's static accessors. Later builder changes therefore
 * do not reach an already built object, although the VideoOptions reference is shared rather than
 * copied.
 */
package ads.model;

import com.google.android.gms.ads.VideoOptions;

import ads.model.NativeAdConfiguration;

public final class NativeAdOptions {

    public final boolean returnUrlsForImageAssets;
    public final int adChoicesPlacement;
    public final int mediaAspectRatio;
    public final boolean startMuted;
    public final int imageOrientation;
    public final VideoOptions videoOptions;
    public final boolean requestMultipleImages;

    /**
     * Each field is read from the builder once, so the object reflects the builder's state at the
     * moment build() runs.
     */
    public NativeAdOptions(Builder builder, NativeAdConfiguration configurationOptions) {
        this.returnUrlsForImageAssets = NativeAdOptions.Builder.getReturnUrlsForImageAssets(builder);
        this.adChoicesPlacement = Builder.getAdChoicesPlacement(builder);
        this.mediaAspectRatio = Builder.getMediaAspectRatio(builder);
        this.startMuted = Builder.getStartMuted(builder);
        this.imageOrientation = Builder.getImageOrientation(builder);
        this.videoOptions = Builder.getVideoOptions(builder);
        this.requestMultipleImages = Builder.getRequestMultipleImages(builder);
    }

    public int getImageOrientation() {
        return imageOrientation;
    }

    public int getAdChoicesPlacement() {
        return this.adChoicesPlacement;
    }

    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public boolean getReturnUrlsForImageAssets() {
        return returnUrlsForImageAssets;
    }

    public final boolean getRequestMultipleImages() {
        return requestMultipleImages;
    }

    /**
     * Mutable collector of option values; its fields are public, so they can be assigned directly
     * as well as through the chained setters.
     */
    public static final class Builder {

        /**
         * Defaults used when no setter is called: orientation 1, AdChoices placement -1, aspect
         * ratio 0 and every boolean option false.
         */
        public int imageOrientation = 1;
        public int adChoicesPlacement = -1;
        public int mediaAspectRatio = 0;
        public boolean startMuted = false;
        public boolean returnUrlsForImageAssets = false;
        /**
         * Stays null unless setVideoOptions is called, and the constructor copies that null
         * through.
         */
        public VideoOptions videoOptions;
        public boolean requestMultipleImages = false;

        public static int getImageOrientation(Builder builder) {
            return builder.imageOrientation;
        }

        public static int getAdChoicesPlacement(Builder builder) {
            return builder.adChoicesPlacement;
        }

        public static int getMediaAspectRatio(Builder builder) {
            return builder.mediaAspectRatio;
        }

        public static VideoOptions getVideoOptions(Builder builder) {
            return builder.videoOptions;
        }

        public static boolean getStartMuted(Builder builder) {
            return builder.startMuted;
        }

        public static boolean getReturnUrlsForImageAssets(Builder builder) {
            return builder.returnUrlsForImageAssets;
        }

        public static boolean getRequestMultipleImages(Builder builder) {
            return builder.requestMultipleImages;
        }

        /**
         * Can be called more than once; each call makes a new NativeAdOptions from the builder's
         * current values.
         */
        public final NativeAdOptions build() {
            return new NativeAdOptions(this, null);
        }

        /**
         * None of the setters checks its argument's range; each value is stored as given.
         */
        public Builder setImageOrientation(int imageOrientation) {
            this.imageOrientation = imageOrientation;
            return this;
        }

        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        public Builder setMediaAspectRatio(int mediaAspectRatio) {
            this.mediaAspectRatio = mediaAspectRatio;
            return this;
        }

        public Builder setRequestMultipleImages(boolean requestMultipleImages) {
            this.requestMultipleImages = requestMultipleImages;
            return this;
        }

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public Builder setReturnUrlsForImageAssets(boolean returnUrlsForImageAssets) {
            this.returnUrlsForImageAssets = returnUrlsForImageAssets;
            return this;
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }
    }
}
