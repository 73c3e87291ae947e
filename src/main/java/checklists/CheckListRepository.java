package checklists;

/** The checklist editor's view model is given this; it holds nothing. */
public final class CheckListRepository {
}
