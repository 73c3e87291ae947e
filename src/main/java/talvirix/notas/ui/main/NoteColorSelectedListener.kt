package talvirix.notas.ui.main

import models.Note

class NoteColorSelectedListener(
    private val note: Note,
    private val activity: NotesActivity
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        onSelected(color)
    }

    /**
     * Changes the captured note's color in place, then passes the note to saveNote.
     */
    private fun onSelected(color: Int) {
        note.color = color
        activity.viewModel.saveNote(note)
    }
}
