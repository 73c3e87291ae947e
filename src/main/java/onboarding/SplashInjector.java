package onboarding;

import app.prefs.AppPreferences;
import talvirix.notas.ui.SplashActivity;

/** Sets the fields of SplashActivity that Hilt injects. */
public final class SplashInjector {
    private SplashInjector() {
    }

    public static void injectUserPrefs(SplashActivity instance, AppPreferences value) {
        instance.userPrefs = value;
    }
}
