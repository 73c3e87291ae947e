/*
 * Static setters that write Hilt's values straight into three fields of SettingsActivity, with
 * nothing checked. Each method sets one field, and they can run in any order, since none reads
 * another.
 */
package settings;

import app.prefs.AppPreferences;
import events.SelectedFontEvent;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import talvirix.notas.ui.settings.SettingsActivity;

/** Sets the fields of SettingsActivity that Hilt injects. */
public final class SettingsInjector {
    private SettingsInjector() {
    }

    public static void injectSelectedFontEvent(SettingsActivity instance, SelectedFontEvent value) {
        instance.selectedFontEvent = value;
    }

    public static void injectDisposables(SettingsActivity instance, CompositeDisposable value) {
        instance.disposables = value;
    }

    public static void injectUserPrefs(SettingsActivity instance, AppPreferences value) {
        instance.userPrefs = value;
    }
}
