package ads.model;

/**
 * An image of a native ad; NativeAd.getLogo returns one.
 */
public abstract class NativeAdImage {
}
