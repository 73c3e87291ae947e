package models;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Note storage; LiveData methods can be observed for changes, and the others return a single
 * result.
 */
public interface NoteDao {
    void insert(Note note);

    List<Note> getAll();

    LiveData<List<Note>> observeAll();

    LiveData<List<Note>> observeByFolder(String folder);

    List<Note> getByFolder(String folder);

    List<Note> getDeletedNotes();

    LiveData<List<Note>> observeDeletedNotes();

    void deleteAll();

    List<Note> searchByTitle(String query);

    List<Note> getAllSorted();

    Note getById(int id);

    void insertAll(Note... notes);
}
