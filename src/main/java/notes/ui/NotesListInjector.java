package notes.ui;

// Interface between the NotesListFragment and the Hilt
public interface NotesListInjector {
    /**
     * HiltFragment.generatedComponent() casts the generated component to this type, and inject()
     * calls this method at most once per fragment.
     */
    void injectFragment(NotesListFragment notesListFragment);
}
