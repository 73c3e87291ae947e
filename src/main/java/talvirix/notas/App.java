/*
 * Application class that wires up app-wide services. It gives WorkManager a Hilt worker factory
 * and starts Once, Firebase and Timber crash reporting when the process is created. It shows an
 * app-open ad each time the whole process returns to the foreground. Its dependency fields are
 * filled from outside through AppFieldInjector. The ad manager is assigned only after AppLovin
 * initialisation completes, through initAppLovin and onSdkInitialized. Analytics events go to
 * Firebase, with every property value sent as a string.
 */
package talvirix.notas;

import android.os.Bundle;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import jonathanfinerty.once.Once;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AnalyticsEvent;
import app.core.CrashReportingTree;
import app.prefs.AppPreferences;

import talvirix.notas.ads.ApplovinAppOpenAdManager;
import talvirix.notas.billing.BillingHelper;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class App extends HiltBaseApplication implements Configuration.Provider {
    public static final AppCompanion Companion = new AppCompanion(null);

    public static final int LIMIT = 8;

    public ApplovinAppOpenAdManager appOpenAdManager;

    public HiltWorkerFactory workerFactory;

    public AppPreferences userPrefs;

    public BillingHelper billingHelper;


    @Override
    public Configuration getWorkManagerConfiguration() {
        // WorkManager reads this configuration, so workerFactory must already be injected;
        // otherwise getWorkerFactory throws.
        return new Configuration.Builder()
                .setWorkerFactory(getWorkerFactory())
                .build();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        Once.initialise(this);
        FirebaseApp.initializeApp(this);

        Timber.plant(new CrashReportingTree());

        // This observes the process lifecycle rather than a single activity. ON_START therefore
        // fires when the app as a whole comes to the foreground, not on every activity switch.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");

                switch (event) {
                    case ON_START:
                        // The field is checked directly because the getter throws while the
                        // manager is unset. The manager stays unset until the AppLovin callback
                        // has run, so foreground starts before that show no ad.
                        if (appOpenAdManager != null) {
                            getAppOpenAdManager().tryShowAd();
                        }
                        break;
                }
            }
        });
    }


    /**
     * If the field was never injected, reports its name through
     * Intrinsics.throwUninitializedPropertyAccessException and then returns null.
     */
    public final HiltWorkerFactory getWorkerFactory() {
        HiltWorkerFactory factory = this.workerFactory;
        if (factory != null) {
            return factory;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
            return null;
        }
    }


    /**
     * Like the other getters, this throws an uninitialized-property exception instead of returning
     * null when injection has not run, so the return null is never reached.
     */
    public final BillingHelper getBillingHelper() {
        BillingHelper helper = this.billingHelper;
        if (helper != null) {
            return helper;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingHelper");
            return null;
        }
    }

    public final ApplovinAppOpenAdManager getAppOpenAdManager() {
        ApplovinAppOpenAdManager manager = this.appOpenAdManager;
        if (manager != null) {
            return manager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            return null;
        }
    }

    /**
     * Null is rejected, so the manager can be replaced but never cleared.
     */
    public final void setAppOpenAdManager(ApplovinAppOpenAdManager manager) {
        Intrinsics.checkNotNullParameter(manager, "<set-?>");
        this.appOpenAdManager = manager;
    }

    public final AppPreferences getUserPrefs() {
        AppPreferences preferences = this.userPrefs;
        if (preferences != null) {
            return preferences;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
            return null;
        }
    }

    /**
     * Every property becomes a string through toString, so a null value throws
     * NullPointerException, and numbers lose their type (3 is logged as "3"). The bundle is logged
     * under event.eventName.
     */
    public final void trackEvent(AnalyticsEvent event,
            Map<String, ? extends Object> properties) {
        Bundle params = new Bundle();
        JSONObject amplitudeProps = new JSONObject();
        for (Map.Entry<String, ?> entry : properties.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            params.putString(key, value.toString());
            try {
                // JSONObject.put can throw the checked JSONException, for example on a NaN or
                // infinite double. sneakyThrow rethrows it unchanged, which ends the loop before
                // anything is logged to Firebase.
                amplitudeProps.put(key, value);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
        FirebaseAnalytics.getInstance(this).logEvent(event.eventName, params);
    }

    /** The event with no properties. */
    public final void logEvent(AnalyticsEvent event) {
        trackEvent(event, MapsKt.emptyMap());
    }

    /**
     * Bit 2 of i marks the map as omitted, so MapsKt.emptyMap() is used instead. For example, i=2
     * replaces it and i=0 keeps the caller's map. The last argument is ignored.
     */
    public static /* synthetic */ void trackEventDefaults(App app, AnalyticsEvent analyticsEvent, Map map, int i, Object object) {
        if ((i & 2) != 0) {
            map = MapsKt.emptyMap();
        }
        app.trackEvent(analyticsEvent, map);
    }

    public final void initAppLovin() {
        // The ad manager is created only inside this completion callback, so appOpenAdManager
        // stays null until AppLovin invokes it.
        AppLovinSdk.initializeSdk(this, configuration -> {
            onSdkInitialized(this, configuration);
        });
    }

    public final static void onSdkInitialized(App app, AppLovinSdkConfiguration config) {
        // The ad manager is built from the injected preferences, so userPrefs must be injected
        // before this callback arrives or getUserPrefs throws.
        app.setAppOpenAdManager(new ApplovinAppOpenAdManager(app, app.getUserPrefs()));
    }

    // Rethrows a checked exception without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * A companion holder with no members; the marker constructor only delegates to the no-argument
     * one.
     */
    public static final class AppCompanion {
        public AppCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public AppCompanion() {
        }
    }

}
