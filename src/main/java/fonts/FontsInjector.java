/*
 * Static setters that store the font event and the preferences directly in FontsFragment's fields,
 * with no null check; a repeated call overwrites the value.
 */
package fonts;

import app.prefs.AppPreferences;
import events.SelectedFontEvent;

/** Sets the fields of FontsFragment that Hilt injects. */
public final class FontsInjector {
    private FontsInjector() {
    }

    public static void injectSelectedFontEvent(FontsFragment instance, SelectedFontEvent value) {
        instance.selectedFontEvent = value;
    }

    public static void injectUserPrefs(FontsFragment instance, AppPreferences value) {
        instance.userPrefs = value;
    }
}
