package trash.inject;

import talvirix.notas.ui.trash.TrashActivity;

/** Field-injection entry point for {@link TrashActivity}. */
public interface TrashActivityInjector {
    /**
     * Sets the activity's injected fields. Called at most once per instance from injectActivity.
     */
    void injectTrashActivity(TrashActivity activity);
}
