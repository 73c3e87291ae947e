package app.hilt;

import app.prefs.AppPreferences;

import noteoptions.NoteOptionsBottomSheet;

/**
 * These static setters write injected values straight into NoteOptionsBottomSheet fields, with no null
 * checks.
 */
public abstract class FragmentFields
{
    public static void injectNoteActionEventBus(NoteOptionsBottomSheet instance, NoteActionEventBus noteActionEventBus) {
        instance.noteActionEventBus = noteActionEventBus;
    }

    public static void injectUserPrefs(NoteOptionsBottomSheet instance, AppPreferences userPrefs) {
        instance.userPrefs = userPrefs;
    }

}
