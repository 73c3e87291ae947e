package app.hilt;

import noteoptions.NoteOptionsBottomSheet;

/**
 * HiltFragment.injectIfNeeded gets this from the generated component and passes the fragment
 * itself.
 */
public interface FragmentInjector {
    void inject(NoteOptionsBottomSheet paramFragmentComponent);
}
