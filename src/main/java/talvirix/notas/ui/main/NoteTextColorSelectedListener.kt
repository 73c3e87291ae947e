package talvirix.notas.ui.main

import models.Note

class NotePrioritySelectedListener(
    private val note: Note,
    private val activity: NotesActivity
) : (Int) -> Unit {
    override fun invoke(priority: Int) {
        onSelected(priority)
    }

    /**
     * The chosen priority goes through note.setTextColor before the note is passed to updateNote.
     */
    private fun onSelected(priority: Int) {
        note.setTextColor(priority)
        activity.viewModel.saveNote(note)
    }
}
