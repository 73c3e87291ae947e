/*
 * Five static setters, one per injected field of NotesActivity, each storing the value as given.
 * Nothing checks for null or for a field already set, so a second call overwrites the first.
 */
package main;

import app.hilt.NoteActionEventBus;
import app.prefs.AppPreferences;
import events.FolderClickEvent;
import selection.MultiSelectState;
import talvirix.notas.ui.main.NotesActivity;
import talvirix.notas.utils.GsonTransformer;

/** Sets the fields of NotesActivity that Hilt injects. */
public final class NotesActivityInjector {
    private NotesActivityInjector() {
    }

    public static void injectFolderClickEvent(NotesActivity instance, FolderClickEvent value) {
        instance.folderClickEvent = value;
    }

    public static void injectNoteActionEventBus(NotesActivity instance, NoteActionEventBus value) {
        instance.noteActionEventBus = value;
    }

    public static void injectUserPrefs(NotesActivity instance, AppPreferences value) {
        instance.userPrefs = value;
    }

    public static void injectGsonTransformer(NotesActivity instance, GsonTransformer value) {
        instance.gsonTransformer = value;
    }

    /**
     * The field written here is named multiSelect.
     */
    public static void injectMultiSelectState(NotesActivity instance, MultiSelectState value) {
        instance.multiSelect = value;
    }
}
