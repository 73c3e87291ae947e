/*
 * Static setters, each writing one value straight into one field of the given CheckListActivity
 * with no check. The private constructor keeps the class from being instantiated, and calling a
 * setter again replaces the earlier value.
 */
package detail;

import app.notes.ui.NoteStyleEventBus;
import app.prefs.AppPreferences;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import talvirix.notas.ui.detail.CheckListActivity;

/** Sets the fields of CheckListActivity that Hilt injects. */
public final class CheckListInjector {
    private CheckListInjector() {
    }

    public static void injectStyleEventBus(CheckListActivity instance, NoteStyleEventBus value) {
        instance.noteStyleEventBus = value;
    }

    public static void injectDisposables(CheckListActivity instance, CompositeDisposable value) {
        instance.disposable = value;
    }

    public static void injectUserPrefs(CheckListActivity instance, AppPreferences value) {
        instance.userPrefs = value;
    }
}
