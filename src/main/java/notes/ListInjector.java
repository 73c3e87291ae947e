package notes;

import talvirix.notas.ui.main.NotesActivity;

/** Hilt's injection of NotesActivity, through the component that its base asks for. */
public interface ListInjector {
    void inject(NotesActivity instance);
}
