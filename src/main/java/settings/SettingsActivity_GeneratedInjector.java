package settings;

import talvirix.notas.ui.settings.SettingsActivity;

/** Hilt's injection of SettingsActivity, through the component that its base asks for. */
public interface SettingsActivity_GeneratedInjector {
    void inject(SettingsActivity instance);
}
