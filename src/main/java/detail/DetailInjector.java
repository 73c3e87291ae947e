/*
 * Each static method stores its value in one field of the given DetailActivity and does nothing
 * else, so null is stored as is and a second call overwrites the first. The class itself cannot be
 * instantiated.
 */
package detail;

import app.notes.ui.NoteStyleEventBus;
import app.prefs.AppPreferences;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import talvirix.notas.ui.detail.DetailActivity;

/** Sets the fields of DetailActivity that Hilt injects. */
public final class DetailInjector {
    private DetailInjector() {
    }

    public static void injectStyleEventBus(DetailActivity instance, NoteStyleEventBus value) {
        instance.noteStyleEventBus = value;
    }

    public static void injectDisposables(DetailActivity instance, CompositeDisposable value) {
        instance.disposables = value;
    }

    public static void injectUserPrefs(DetailActivity instance, AppPreferences value) {
        instance.userPrefs = value;
    }
}
