/*
 * Static setters that store a GsonTransformer and an AppPreferences into the public fields
 * RestoreDialogFragment reads through its getters.
 */
package talvirix.notas;

import app.prefs.AppPreferences;

import talvirix.notas.utils.GsonTransformer;

public abstract class RestoreDialogInjections {
    public static void injectGsonTransformer(RestoreDialogFragment fragment, GsonTransformer instance) {
        fragment.gsonTransformer = instance;
    }

    public static void injectUserPrefs(RestoreDialogFragment fragment, AppPreferences instance) {
        fragment.userPrefs = instance;
    }
}
