package backup;

import talvirix.notas.ui.DrawActivity;

/** Hilt's injection of DrawActivity, through the component that its base asks for. */
public interface BackupInjector {
    void inject(DrawActivity instance);
}
