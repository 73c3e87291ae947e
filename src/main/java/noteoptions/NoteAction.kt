/*
 * Defines the closed set of actions a note can receive; each subclass carries only the note it
 * acts on, so receivers tell actions apart by type.
 */
package noteoptions

import models.Note

/** An action picked in the note options sheet, on its note. */
sealed class NoteAction(val note: Note) {
    /**
     * Each subclass takes the note as its only constructor argument, so a reference like
     * NoteAction::Edit works as a (Note) -> NoteAction factory.
     */
    class Edit(note: Note) : NoteAction(note)
    class Rename(note: Note) : NoteAction(note)
    class Delete(note: Note) : NoteAction(note)
    class Duplicate(note: Note) : NoteAction(note)
    class ChangeBackground(note: Note) : NoteAction(note)
    class ChangeTextColor(note: Note) : NoteAction(note)
    class Favorite(note: Note) : NoteAction(note)
    class Move(note: Note) : NoteAction(note)
    class Password(note: Note) : NoteAction(note)
    class Unlock(note: Note) : NoteAction(note)
    class Share(note: Note) : NoteAction(note)
    class Info(note: Note) : NoteAction(note)
    class Export(note: Note) : NoteAction(note)
}
