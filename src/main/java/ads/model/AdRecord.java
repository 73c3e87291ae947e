/*
 * Declares the ad contract: an identifier getter plus callbacks for load completion and named ad
 * events.
 */
package ads.model;

/**
 * Abstract Ad
 */
public interface AdRecord {
    interface AdLoadListener {
        void onAdLoaded(AdRecord ad);
    }
    interface AdEventListener {
        void onAdEvent(AdRecord ad, String adEvent);
    }

    /**
     * Get Ad identifier
     */
    String getAdId();
}
