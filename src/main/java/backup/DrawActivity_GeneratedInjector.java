package backup;

import talvirix.notas.ui.DrawActivity;

/** Hilt's injection of DrawActivity, through the component that its base asks for. */
public interface DrawActivity_GeneratedInjector {
    void inject(DrawActivity instance);
}
