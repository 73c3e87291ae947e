package talvirix.notas;

import android.os.Bundle;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AnalyticsEvent;
import app.core.CrashReportingTree;
import app.prefs.AppPreferences;

import talvirix.notas.ads.ApplovinAppOpenAdManager;
import talvirix.notas.billing.BillingHelper;

import yd.m0_2;

public final class App extends HiltBaseApplication implements androidx.work.a_2.c_2 {
    public static final AppCompanion Companion = new AppCompanion(null);

    public static final int LIMIT = 8;

    public ApplovinAppOpenAdManager appOpenAdManager;

    public j2.a_2 workerFactory;

    public AppPreferences userPrefs;

    public BillingHelper billingHelper;


    @Override
    public androidx.work.a_2 a() {
        return new androidx.work.a_2.a_3()
                .p(getWorkerFactory())
                .a();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        wd.a_2.a(this);
        o9.f_2.r(this);

        rg.a_2.a.n(new CrashReportingTree());

        androidx.lifecycle.b0_2.q.a().z().a(new androidx.lifecycle.m_2() {
            @Override
            public final void e(androidx.lifecycle.q_2 source, androidx.lifecycle.i_2.a_2 event) {
                le.s_2.f(source, "<anonymous parameter 0>");
                le.s_2.f(event, "event");

                switch (event) {
                    case ON_START:
                        // Checks the field, not the getter: the manager is set only in the SDK
                        // callback, so until then the getter would report a missing value.
                        if (appOpenAdManager != null) {
                            getAppOpenAdManager().tryShowAd();
                        }
                        break;
                }
            }
        });
    }


    /**
     * If the field was never injected, reports its name through le.s_2.s and then returns null.
     */
    public final j2.a_2 getWorkerFactory() {
        j2.a_2 factory = this.workerFactory;
        if (factory != null) {
            return factory;
        } else {
            le.s_2.s("workerFactory");
            return null;
        }
    }


    public final BillingHelper getBillingHelper() {
        BillingHelper helper = this.billingHelper;
        if (helper != null) {
            return helper;
        } else {
            le.s_2.s("billingHelper");
            return null;
        }
    }

    public final ApplovinAppOpenAdManager getAppOpenAdManager() {
        ApplovinAppOpenAdManager manager = this.appOpenAdManager;
        if (manager != null) {
            return manager;
        } else {
            le.s_2.s("appOpenAdManager");
            return null;
        }
    }

    public final void setAppOpenAdManager(ApplovinAppOpenAdManager manager) {
        le.s_2.f(manager, "<set-?>");
        this.appOpenAdManager = manager;
    }

    public final AppPreferences getUserPrefs() {
        AppPreferences preferences = this.userPrefs;
        if (preferences != null) {
            return preferences;
        } else {
            le.s_2.s("userPrefs");
            return null;
        }
    }

    /**
     * value.toString() throws NullPointerException on a null value. JSONObject.put rejects
     * non-finite numbers, and its checked JSONException is rethrown unwrapped.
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
                amplitudeProps.put(key, value);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

    }

    /**
     * Bit 2 of i marks the map as omitted, so m0_2.g() is used instead. For example, i=2 replaces
     * it and i=0 keeps the caller's map. The last argument is ignored.
     */
    public static /* synthetic */ void trackEventDefaults(App app, AnalyticsEvent analyticsEvent, Map map, int i, Object object) {
        if ((i & 2) != 0) {
            map = m0_2.g();
        }
        app.trackEvent(analyticsEvent, map);
    }

    public final void initAppLovin() {
        App slf = this;
        // appOpenAdManager stays null until this callback runs, so ON_START events before then
        // show no ad.
        AppLovinSdk.initializeSdk(this, configuration -> {
            onSdkInitialized(slf, configuration);
        });
    }

    public final static void onSdkInitialized(App slf, AppLovinSdkConfiguration config) {
        // Reads userPrefs through its getter, so injection must have finished before the SDK
        // callback fires.
        slf.setAppOpenAdManager(new ApplovinAppOpenAdManager(slf, slf.getUserPrefs()));
    }

    // Rethrows a checked exception without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException only so callers can write throw. It never returns.
        throw (T) thrown;
    }


    public static final class AppCompanion {
        /**
         * The marker is ignored; this only delegates to the no-argument constructor.
         */
        public AppCompanion(le.j_2 marker) {
            this();
        }

        public AppCompanion() {
        }
    }

}
