/*
 * Opens the captured note by id, sending checklist-type notes to the checklist screen and all
 * other types to the detail screen.
 */
package talvirix.notas.ui.main

import app.core.Constants
import models.Note

class OpenNoteAction(
    private val note: Note,
    private val activity: NotesActivity
) : () -> Unit {
    override fun invoke() {
        openNote()
    }

    private fun openNote() {
        if (note.type == Constants.checklistType) {
            activity.openCheckList(note.id)
        } else {
            activity.openDetail(note.id)
        }
    }
}
