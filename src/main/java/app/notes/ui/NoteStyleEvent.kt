package app.notes.ui

/** What the text-size sheet asks of the editor. */
sealed class NoteStyleEvent {
    /** Use this text size. */
    data class SetTextSize(val size: Int) : NoteStyleEvent()

    /** Pick the note's background colour. */
    object PickBackgroundColor : NoteStyleEvent()

    /** Pick the note's text colour. */
    object PickTextColor : NoteStyleEvent()
}
