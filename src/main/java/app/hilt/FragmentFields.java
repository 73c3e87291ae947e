package app.hilt;

import app.prefs.AppPreferences;

import noteoptions.NoteOptionsBottomSheet;

/**
 * These static setters write injected values straight into NoteOptionsBottomSheet fields, with no null
 * checks.
 */
public abstract class FragmentFields
{
    public static void setComponent(NoteOptionsBottomSheet fragmentComponent, DefaultFragment component) {
        fragmentComponent.component = component;
    }

    public static void setStore(NoteOptionsBottomSheet fragmentComponent, AppPreferences store) {
        fragmentComponent.store = store;
    }

}
