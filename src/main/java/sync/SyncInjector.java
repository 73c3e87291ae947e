package sync;

import app.prefs.AppPreferences;

/** Sets the fields of SyncDialogFragment that Hilt injects. */
public final class SyncInjector {
    private SyncInjector() {
    }

    public static void injectUserPrefs(SyncDialogFragment instance, AppPreferences value) {
        instance.userPrefs = value;
    }
}
