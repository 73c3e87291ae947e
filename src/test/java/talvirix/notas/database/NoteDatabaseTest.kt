/*
 * Exercises the note and folder DAOs of the database that NoteDatabase.getInstance returns for
 * Robolectric's application. Reads and writes run through io, off the main thread. LiveData
 * queries are checked with await, which idles the main looper until the emitted value meets a
 * condition. The note test walks two notes through insert, update, folder, favourite and text
 * queries, trash, restore and emptying the trash. Each step reads the rows the step before it
 * left, so the order of the steps matters.
 */
package talvirix.notas.database

import org.robolectric.RuntimeEnvironment
import app.core.Constants
import models.Folder
import models.Note
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoteDatabaseTest {
    private val db = NoteDatabase.getInstance(RuntimeEnvironment.getApplication())
    private val notes = db.noteDao()
    private val folders = db.folderDao()

    /**
     * Only title, text, folder and favorite vary between the notes built here; every other
     * constructor argument is fixed, including an id of 0.
     */
    private fun note(title: String, text: String, folder: String, favorite: Boolean = false) =
        Note(0, title, text, "c", "m", "", 0, Constants.defaultType, folder, 0, "[]", 0, 16, "", favorite, "", -1)

    @Test
    fun notesAreSavedUpdatedListedSearchedTrashedAndRestored() {
        io { notes.insertAll(note("Shopping", "milk", "work"), note("Trip", "tickets", "home", favorite = true)) }
        val all = io { notes.getAll() }
        // Trip was inserted second but is expected first, so this also pins down the order in
        // which getAll returns rows.
        assertEquals(listOf("Trip", "Shopping"), all.map { it.title })

        // update runs the UPDATE: the row keeps its id and takes the new text.
        val shopping = all.last()
        shopping.text = "milk and bread"
        io { notes.update(shopping) }
        assertEquals("milk and bread", io { notes.getById(shopping.id) }.text)
        // A count of two shows that update changed the existing row and did not add a new one.
        assertEquals(2, io { notes.getAll() }.size)

        assertEquals(listOf("Shopping"), io { notes.getByFolder("work") }.map { it.title })
        assertEquals(listOf("Shopping"), notes.observeByFolder("work").await { it.isNotEmpty() }.map { it.title })
        assertEquals(listOf("Trip"), notes.observeFavorites().await { it.isNotEmpty() }.map { it.title })
        // "ticket" finds the text "tickets", so search matches part of a word and not only whole
        // text.
        assertEquals(listOf("Trip"), io { notes.search("ticket") }.map { it.title })
        // "bread" exists only in the updated text, so this shows that search reads the row as it
        // stands after the update.
        assertEquals(listOf("Shopping"), io { notes.search("bread") }.map { it.title })

        // To trash: it leaves the live lists and search, and shows in the trash.
        val live = notes.observeNotes()
        // Waiting for both notes first means the later wait for a size of 1 can only be met by the
        // trashing, not by the first load.
        live.await { it.size == 2 }
        shopping.deleted = 1
        io { notes.update(shopping) }
        assertEquals(listOf("Trip"), live.await { it.size == 1 }.map { it.title })
        assertEquals(listOf("Shopping"), io { notes.getDeletedNotes() }.map { it.title })
        assertTrue(io { notes.search("bread") }.isEmpty())

        // Restored, trashed again, then the trash emptied: only the live note stays.
        shopping.deleted = 0
        io { notes.update(shopping) }
        // The restore has to reach the live list before the note is trashed again; otherwise that
        // wait could be met by a stale emission.
        live.await { it.size == 2 }
        shopping.deleted = 1
        io { notes.update(shopping) }
        // The note has deleted = 1 at this point, which is what makes deleteTrashed remove it.
        io { notes.deleteTrashed() }
        assertNull(io { notes.getById(shopping.id) })
        assertEquals(listOf("Trip"), io { notes.getAll() }.map { it.title })
    }

    @Test
    fun foldersAreAddedFoundUpdatedDeletedAndObserved() {
        val observed = folders.observeAll()
        // A new database holds the default folder and "all".
        assertEquals(listOf(Constants.defaultFolder, "all"), observed.await { it.isNotEmpty() }.map { it.title })

        // The third constructor argument is read back below as creation.
        io { folders.insertAll(Folder(0, "Ideas", "now")) }
        val ideas = io { folders.findByTitle("Ideas") }
        assertEquals("now", ideas.creation)
        // Three means the two folders a new database holds plus Ideas.
        assertEquals(3, observed.await { it.size == 3 }.size)

        ideas.title = "Plans"
        io { folders.update(ideas) }
        assertNull(io { folders.findByTitle("Ideas") })
        // The rename keeps the row's id, so update changed the title in place.
        assertEquals(ideas.id, io { folders.findByTitle("Plans") }.id)

        io { folders.delete(ideas) }
        // After the delete, the observed list falls back to the two starting folders.
        assertEquals(listOf(Constants.defaultFolder, "all"), observed.await { it.size == 2 }.map { it.title })
    }
}
