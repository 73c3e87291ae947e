package dialogs;

import sync.SyncDialogFragment;

/** Hilt's injection of SyncDialogFragment, through the component that its base asks for. */
public interface SyncDialogFragment_GeneratedInjector {
    void inject(SyncDialogFragment instance);
}
