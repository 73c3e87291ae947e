package main;

/** The key of NotesViewModel in Hilt's map of view models. */
public final class NotesViewModelKey {
    private NotesViewModelKey() {
    }

    public static String provide() {
        return "talvirix.notas.ui.main.NotesViewModel";
    }
}
