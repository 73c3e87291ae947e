package app.hilt;

import app.prefs.AppPreferences;

/**
 * These static setters write injected values straight into FragmentComponent fields, with no null
 * checks.
 */
public abstract class FragmentFields
{
    public static void setComponent(FragmentComponent fragmentComponent, DefaultFragment component) {
        fragmentComponent.component = component;
    }

    public static void setStore(FragmentComponent fragmentComponent, AppPreferences store) {
        fragmentComponent.store = store;
    }

}
