/*
 * ViewModel for a notes screen that runs every DAO call on IO coroutines and hands results to the
 * UI through LiveData. The open list comes from folderSelection: selectFolder posts a key, and
 * switchMap swaps the observed query to match it. Edits go through saveNote, which inserts or
 * updates by id, or through runThenRefresh, which reloads cachedNotes once the change is written.
 * Trash and search results reach the UI only when their publish or search methods are called.
 * Construction fills uiState once and then selects the default folder.
 */
package talvirix.notas.viewmodel

import android.app.Application
import android.graphics.Color
import state.NotesUiState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.core.Constants
import app.core.TimeUtils
import app.prefs.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import models.Folder
import models.Note
import java.util.UUID
import talvirix.notas.R
import talvirix.notas.database.NoteDatabase

class NotesListViewModel(val database: NoteDatabase,
                         private val userPrefs: AppPreferences,
                         private val app: Application) : ViewModel() {

    private val uiState = MutableStateFlow(NotesUiState())
    private val uiStateFlow = uiState.asStateFlow()

    private val folderSelection: MutableLiveData<String> = MutableLiveData()
    /** The open list: "all", "favorites" or a folder's title. */
    val selectedFolder: LiveData<String> = folderSelection
    /**
     * Each posted key replaces the observed source, and "all" and "favorites" are checked first,
     * so a folder titled with either word shows that list instead of its own notes.
     */
    val notesByFolder: LiveData<List<Note>> = folderSelection.switchMap { folder ->
        when (folder) {
            "all" -> database.noteDao().observeNotes()
            "favorites" -> database.noteDao().observeFavorites()
            else -> database.noteDao().observeByFolder(folder)
        }
    }

    val selectedNote: MutableLiveData<Note> = MutableLiveData()
    val searchResults: MutableLiveData<List<Note>> = MutableLiveData()
    val allNotes: MutableLiveData<List<Note>> = MutableLiveData()
    val trashedNotes: MutableLiveData<List<Note>> = MutableLiveData()
    val folderList: LiveData<List<Folder>> = database.folderDao().observeAll()
    private var cachedNotes: ArrayList<Note> = ArrayList()

    init {
        // List layout forces one column, and any other layout reads the count from the columns
        // integer resource.
        val columnCount = if (userPrefs.layoutType == Constants.layoutList)
            1 else app.resources.getInteger(R.integer.columns)
        // No folder is selected yet and nothing observes notesByFolder, so its value is null here
        // and notes starts empty.
        uiState.value = uiState.value.copy(
            notes = notesByFolder.value ?: emptyList(),
            wallpaper = userPrefs.selectedWallpaper,
            columns = columnCount
        )
        selectFolder(Constants.defaultFolder)
    }

    fun refreshCache() {
        viewModelScope.launch(Dispatchers.IO) {
            cachedNotes = ArrayList(database.noteDao().getAll())
        }
    }

    fun publishTrashedNotes() {
        viewModelScope.launch(Dispatchers.IO) {
            trashedNotes.postValue(database.noteDao().getDeletedNotes())
        }
    }

    fun selectFolder(folder: String) {
        // postValue lets the IO coroutines in renameFolder and deleteFolder call this, but the
        // change lands later on the main thread. If several posts arrive before dispatch, only the
        // last one is kept.
        folderSelection.postValue(folder)
    }

    fun moveNote(noteId: Int, selectedFolder: Folder) {
        viewModelScope.launch(Dispatchers.IO) {
            val note = database.noteDao().getById(noteId)
            note.folder = selectedFolder.title
            // saveNote starts its own coroutine, so this coroutine ends without waiting for the
            // write.
            saveNote(note)
        }
    }

    fun renameFolder(folder: Folder, name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A taken name gets an underscore and the first five characters of a random UUID, so
            // "Work" becomes "Work_" plus five characters. The check also matches the folder's own
            // title, so renaming a folder to its current name still adds a suffix.
            val newName = if (database.folderDao().findByTitle(name) != null) {
                "${name}_${UUID.randomUUID().toString().substring(0, 5)}"
            } else {
                name
            }
            // Notes are matched by the old title and moved before the folder row changes, because
            // notes link to folders by title.
            val movedNotes = database.noteDao().getByFolder(folder.title)
            movedNotes.forEach {
                it.folder = newName
                database.noteDao().update(it)
            }
            // The row is read again by its old title, so the update goes to the stored record
            // rather than the passed object.
            val newFolder = database.folderDao().findByTitle(folder.title)
            newFolder.title = newName
            database.folderDao().update(newFolder)
            // The open folder's list follows its new name.
            if (folderSelection.value == folder.title) selectFolder(newName)
        }
    }

    fun restoreNoteById(noteId: Int) {
        runThenRefresh {
            val note = database.noteDao().getById(noteId)
            note.deleted = 0
            database.noteDao().update(note)
            // Republishing the trash makes the restored note leave the trash view. runThenRefresh
            // then reloads the cache.
            trashedNotes.postValue(database.noteDao().getDeletedNotes())
        }
    }

    fun restoreNote(note: Note) {
        runThenRefresh {
            note.deleted = 0
            database.noteDao().update(note)
            trashedNotes.postValue(database.noteDao().getDeletedNotes())
        }
    }

    fun searchNotes(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchResults.postValue(database.noteDao().search(query))
        }
    }

    fun setNotePassword(pass: String, noteId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val note = database.noteDao().getById(noteId)
            // A password is set only when none exists, so changing one needs clearNotePassword
            // first.
            if (note.password.isEmpty()) {
                note.password = pass
                saveNote(note)
            }
        }
    }

    fun saveNote(note: Note) {
        viewModelScope.launch(Dispatchers.IO) {
            // An id of 0 marks a note that has never been stored.
            if (note.id == 0)
                database.noteDao().insertAll(note)
            else
                database.noteDao().update(note)
        }
    }

    fun createFolder(folderName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val newName = if (database.folderDao().findByTitle(folderName) != null) {
                "${folderName}_${UUID.randomUUID().toString().substring(0, 5)}"
            } else {
                folderName
            }
            val newFolder = Folder()
            newFolder.title = newName
            newFolder.creation = TimeUtils.currentTimestamp()
            database.folderDao().insertAll(newFolder)
        }
    }

    fun addNote(folderName: String, bgColor: Int, text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Text colour follows the background: white on a dark colour, black on a light one.
            val fgColor = if (TimeUtils.isDarkColor(bgColor))
                Color.WHITE else Color.BLACK
            // Empty text creates no note.
            if (text.length > 0) {
                val creation = TimeUtils.currentTimestamp()
                val lastModification = TimeUtils.currentTimestamp()
                val type = Constants.defaultType
                // An id of 0 lets insertAll assign a new id, and the note is filed under
                // folderName.
                val newNote = Note(0, "", text, creation, lastModification, "", bgColor, type,
                                    folderName, 0, "[]", fgColor, 16, "", false, "", -1)
                database.noteDao().insertAll(newNote)
            }
        }
    }

    fun setNoteColor(inputColor: Int, noteId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val curNote = database.noteDao().getById(noteId)
            curNote.color = inputColor
            saveNote(curNote)
        }
    }

    fun clearNotePassword(noteId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val note = database.noteDao().getById(noteId)
            note.password = ""
            saveNote(note)
        }
    }

    fun deleteFolder(folder: Folder?) {
        // A null folder is ignored.
        folder?.let {
            viewModelScope.launch(Dispatchers.IO) {
                // The folder row is deleted first, and each note that held its title is then
                // trashed through its own runThenRefresh coroutine.
                database.folderDao().delete(it)
                val movedNotes = database.noteDao().getByFolder(it.title)
                movedNotes.forEach { trashNote(it) }
                // The selection moves to the default folder's title as stored in the database.
                selectFolder(database.folderDao().findByTitle(
                    Constants.defaultFolder).title)
            }
        }
    }

    fun trashNote(note: Note) {
        runThenRefresh {
            // This is a soft delete: the row stays, flagged with deleted = 1, until clearTrash
            // removes it.
            note.deleted = 1
            database.noteDao().update(note)
        }
    }

    fun duplicateNote(note: Note) {
        runThenRefresh {
            // Setting the id to 0 makes insertAll store a new row. It also changes the caller's
            // Note object in place.
            note.id = 0
            database.noteDao().insertAll(note)
        }
    }

    fun removeNote(note: Note) {
        duplicateNote(note)
    }

    fun clearTrash() {
        viewModelScope.launch(Dispatchers.IO) {
            // This permanently removes the trashed rows, then publishes the now-empty trash list.
            database.noteDao().deleteTrashed()
            trashedNotes.postValue(database.noteDao().getDeletedNotes())
        }
    }

    fun publishAllNotes() {
        viewModelScope.launch(Dispatchers.IO) {
            allNotes.postValue(database.noteDao().getAll())
        }
    }

    fun selectNote(noteId: Int) {
        // An id of -1 asks for a blank, unsaved note, which is set at once on the calling thread.
        if (noteId == -1) {
            selectedNote.value = Note()
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                val note = database.noteDao().getById(noteId)
                // The result is set on the main dispatcher with setValue, so observers see it in
                // order with main-thread updates.
                viewModelScope.launch(Dispatchers.Main) {
                    selectedNote.value = note
                }
            }
        }
    }

    // Runs the operation on the IO dispatcher, then refreshes the note cache
    private fun runThenRefresh(operation: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            operation()
            // The operation finishes before the reload starts, but refreshCache starts another
            // coroutine, so this one does not wait for the cache.
            refreshCache()
        }
    }

}
