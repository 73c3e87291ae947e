package reminders;

import talvirix.notas.ui.detail.CheckListActivity;

/** Hilt's injection of CheckListActivity, through the component that its base asks for. */
public interface CheckListActivity_GeneratedInjector {
    void inject(CheckListActivity instance);
}
