/*
 * Static setters that write the Gson transformer and the preferences straight into TrashActivity's
 * fields, one per method. They are independent, so an injector can call them in any order.
 */
package trash.inject;

import app.prefs.AppPreferences;

import talvirix.notas.ui.trash.TrashActivity;
import talvirix.notas.utils.GsonTransformer;

/** Field setters used to inject {@link TrashActivity}. */
public abstract class TrashActivityFieldInjector {
    public static void injectGsonTransformer(TrashActivity instance, GsonTransformer gsonTransformer) {
        instance.gsonTransformer = gsonTransformer;
    }

    public static void injectUserPrefs(TrashActivity instance, AppPreferences userPrefs) {
        instance.userPrefs = userPrefs;
    }
}
