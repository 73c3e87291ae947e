package notedetail;

/** The key of NoteDetailViewModel in Hilt's map of view models. */
public final class NoteDetailViewModelKey {
    private NoteDetailViewModelKey() {
    }

    public static String provide() {
        return "talvirix.notas.ui.detail.note.NoteDetailViewModel";
    }
}
