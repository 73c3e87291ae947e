package notes.ui;

import app.prefs.AppPreferences;

import talvirix.notas.utils.GsonTransformer;

// Class that inject fields into the Fragment instance with the values provided by the Hilt
public abstract class NotesListFieldInjector {
    /**
     * Writes straight into public fields. No null check is made, so passing null leaves the
     * fragment's getters reporting the field as missing.
     */
    public static void injectUserPrefs(
            NotesListFragment instance,
            AppPreferences userPrefs) {
        instance.userPrefs = userPrefs;
    }

    public static void injectGsonTransformer(
            NotesListFragment instance,
            GsonTransformer gsonTransformer) {
        instance.gsonTransformer = gsonTransformer;
    }
}
