package talvirix.notas.ui.main

import models.Note

class NoteTextColorSelectedListener(
    private val note: Note,
    private val activity: NotesActivity
) : (Int) -> Unit {
    override fun invoke(textColor: Int) {
        onSelected(textColor)
    }

    /**
     * The chosen text color goes through note.setTextColor before the note is passed to saveNote.
     */
    private fun onSelected(textColor: Int) {
        note.setTextColor(textColor)
        activity.viewModel.saveNote(note)
    }
}
