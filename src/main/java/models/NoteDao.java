/*
 * Declares note storage operations: observable lists of all notes, favorites and a folder's notes;
 * plain lists for search, sorting, a folder and deleted notes; lookup by id; batch insert; update;
 * and clearing trashed notes.
 */
package models;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface NoteDao {
    void update(Note note);

    List<Note> getAll();

    LiveData<List<Note>> observeFavorites();

    LiveData<List<Note>> observeByFolder(String folder);

    List<Note> search(String query);

    List<Note> getDeletedNotes();

    LiveData<List<Note>> observeNotes();

    void deleteTrashed();

    List<Note> getByFolder(String folder);

    List<Note> getAllSorted();

    Note getById(int id);

    void insertAll(Note... notes);
}
