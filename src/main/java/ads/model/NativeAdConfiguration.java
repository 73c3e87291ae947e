package ads.model;

/**
 * Configuration options that NativeAdOptions takes beside its builder; Builder.build passes none.
 */
public final class NativeAdConfiguration {
}
