package state

import models.Note

/** What the notes screen shows: the notes, the wallpaper and the number of columns. */
data class NotesUiState(
    val notes: List<Note> = emptyList(),
    val wallpaper: String = "",
    val columns: Int = 1
)
