/*
 * Dialog callback that trashes the captured note through the activity's view model, whichever
 * dialog fired it.
 */
package talvirix.notas.ui.main

import android.content.DialogInterface
import models.Note

class NoteDeleteHandler(
    private val activity: NotesActivity,
    private val note: Note
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        onClick(it)
    }

    private fun onClick(@Suppress("UNUSED_PARAMETER") it: DialogInterface) {
        activity.viewModel.trashNote(note)
    }
}
