package notes;

import talvirix.notas.ui.main.NotesActivity;

/** Hilt's injection of NotesActivity, through the component that its base asks for. */
public interface NotesActivity_GeneratedInjector {
    void inject(NotesActivity instance);
}
