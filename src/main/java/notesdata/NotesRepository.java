package notesdata;

import androidx.lifecycle.LiveData;

import java.util.List;

import models.Note;

import talvirix.notas.database.NoteDatabase;

/** The notes that aren't in the trash, as the database changes. */
public final class NotesRepository {
    private final NoteDatabase database;

    public NotesRepository(NoteDatabase database) {
        this.database = database;
    }

    public LiveData<List<Note>> getNotes() {
        return database.noteDao().observeNotes();
    }
}
