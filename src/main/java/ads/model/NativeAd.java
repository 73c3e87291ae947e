package ads.model;

import com.google.android.gms.ads.VideoController;

import ads.model.NativeAdImage;

import java.util.List;

/**
 * Subclasses supply every value. getImages returns a raw List with no element type declared here,
 * and getStarRating returns a boxed Double, so a missing rating can come back as null.
 */
public abstract class NativeAd {

    /**
     * Listener for a loaded native ad.
     */
    public interface NativeAdListener {
        /**
         * When a native ad is loaded
         */
        void onNativeAdLoaded(NativeAd ad);
    }

    /**
     * Retrieves the headline.
     */
    public abstract String getHeadline();

    /**
     * Retrieves the body text.
     */
    public abstract String getBody();

    /**
     * Retrieves the call to action.
     */
    public abstract String getCallToAction();

    /**
     * Retrieves the advertiser.
     */
    public abstract String getAdvertiser();

    /**
     * Retrieves the logo.
     */
    public abstract NativeAdImage getLogo();

    /**
     * Retrieves the list of images.
     */
    public abstract List getImages();

    /**
     * Retrieves the retailer's name.
     */
    public abstract String getStore();

    /**
     * Retrieves the star rating.
     */
    public abstract Double getStarRating();

    /**
     * Retrieves the price.
     */
    public abstract String getPrice();

    /**
     * Retrieves the video controller.
     */
    public abstract VideoController getVideoController();

    /**
     * Retrieves the extras of this ad.
     */
    public abstract Object getExtras();

}
