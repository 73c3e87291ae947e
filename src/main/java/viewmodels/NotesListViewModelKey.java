package viewmodels;

/** The key of NotesListViewModel in Hilt's map of view models. */
public final class NotesListViewModelKey {
    private NotesListViewModelKey() {
    }

    public static String provide() {
        return "talvirix.notas.viewmodel.NotesListViewModel";
    }
}
