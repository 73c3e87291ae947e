package themes;

import app.prefs.AppPreferences;
import app.theme.ThemePickerFragment;

/** Sets the fields of ThemePickerFragment that Hilt injects. */
public final class ThemePickerInjector {
    private ThemePickerInjector() {
    }

    public static void injectUserPrefs(ThemePickerFragment instance, AppPreferences value) {
        instance.userPrefs = value;
    }
}
