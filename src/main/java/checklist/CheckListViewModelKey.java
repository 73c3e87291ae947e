package checklist;

/** The key of CheckListViewModel in Hilt's map of view models. */
public final class CheckListViewModelKey {
    private CheckListViewModelKey() {
    }

    public static String provide() {
        return "talvirix.notas.ui.detail.checklist.CheckListViewModel";
    }
}
