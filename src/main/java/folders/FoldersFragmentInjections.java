/*
 * Static setters the injector uses to fill the fragment's two injected fields. The fragment's
 * getters throw until these have run.
 */
package folders;

import events.FolderClickEvent;
import app.prefs.AppPreferences;

public abstract class FoldersFragmentInjections {

    public static void injectClickEvent(FoldersDialogFragment fragment, FolderClickEvent clickEvent) {
        fragment.clickEvent = clickEvent;
    }

    public static void injectUserPrefs(FoldersDialogFragment fragment, AppPreferences userPrefs) {
        fragment.userPrefs = userPrefs;
    }
}
