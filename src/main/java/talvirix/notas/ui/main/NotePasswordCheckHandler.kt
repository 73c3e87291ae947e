package talvirix.notas.ui.main

import android.content.DialogInterface
import android.widget.EditText
import app.core.Constants
import app.core.showSnackbarRes
import models.Note
import talvirix.notas.R

/**
 * Reads text only when invoked, so it sees whatever is in the field at the time of the click.
 */
class NotePasswordCheckHandler(
    private val text: EditText,
    private val note: Note,
    private val activity: NotesActivity
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        onClick(it)
    }

    private fun onClick(@Suppress("UNUSED_PARAMETER") it: DialogInterface) {
        val password = text.text.toString()
        // Only an exact match opens the note, routed by type as OpenNoteAction does. Otherwise
        // nothing opens and a snackbar shows the error.
        if (password == note.password) {
            if (note.type == Constants.checklistType) {
                activity.openCheckList(note.id)
            } else {
                activity.openDetail(note.id)
            }
        } else {
            val view = activity.binding.root
            activity.showSnackbarRes(view, R.string.note_password_dialog_error)
        }
    }
}
