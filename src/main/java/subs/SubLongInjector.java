package subs;

import app.prefs.AppPreferences;
import talvirix.notas.ui.subs.SubLongActivity;

/** Sets the fields of SubLongActivity that Hilt injects. */
public final class SubLongInjector {
    private SubLongInjector() {
    }

    public static void injectUserPrefs(SubLongActivity instance, AppPreferences value) {
        instance.userPrefs = value;
    }
}
