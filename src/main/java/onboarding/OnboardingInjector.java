/*
 * Static setters that store values into OnboardingFragment's lateinit fields, one method per
 * field, with nothing checked.
 */
package onboarding;

import app.prefs.AppPreferences;

/** Sets the fields of OnboardingFragment that Hilt injects. */
public final class OnboardingInjector {
    private OnboardingInjector() {
    }

    public static void injectUserPrefs(OnboardingFragment instance, AppPreferences value) {
        instance.userPrefs = value;
    }

    /**
     * The field is declared Any, so any object is accepted.
     */
    public static void injectAdManager(OnboardingFragment instance, Object value) {
        instance.adManager = value;
    }
}
