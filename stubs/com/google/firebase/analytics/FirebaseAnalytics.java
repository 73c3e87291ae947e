// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here
// serves: the analytics service is not rebuilt. Events are written to the Android log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Events only reach the Android log here; the real Firebase Analytics queues them for upload,
 * which never happens.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static final class Param {
        public static final String AD_PLATFORM = "ad_platform";
        public static final String AD_SOURCE = "ad_source";
        public static final String AD_FORMAT = "ad_format";
        public static final String AD_UNIT_NAME = "ad_unit_name";
        public static final String VALUE = "value";
        public static final String CURRENCY = "currency";

        private Param() {
        }
    }

    public static final class Event {
        public static final String AD_IMPRESSION = "ad_impression";

        private Event() {
        }
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Logs the name and the bundle's text at info level and does nothing else.
     */
    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + params);
    }
}
