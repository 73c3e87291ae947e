/*
 * Declares the one injection call that the component runs on the note options sheet.
 */
package app.hilt;

import noteoptions.NoteOptionsBottomSheet;

public interface NoteOptionsBottomSheet_GeneratedInjector {
    void inject(NoteOptionsBottomSheet paramFragmentComponent);
}
