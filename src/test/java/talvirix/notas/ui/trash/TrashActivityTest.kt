/*
 * Robolectric tests for TrashActivity. trashed() saves a note and marks it deleted through the
 * DAO, and each test then builds the activity and works with its RecyclerView. Taps preview and
 * restore a note, long presses start multi-select, and the empty button removes notes after a
 * confirmation. Results are checked by reading rows back with stored().
 */
package talvirix.notas.ui.trash

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.Constants
import app.core.putPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import talvirix.notas.R
import talvirix.notas.RestoreDialogFragment
import talvirix.notas.answerLatestAlert
import talvirix.notas.database
import talvirix.notas.io
import talvirix.notas.saveNote
import talvirix.notas.stored
import talvirix.notas.waitFor

@RunWith(RobolectricTestRunner::class)
class TrashActivityTest {
    /**
     * Saves the note and then updates it with deleted = 1 on the io helper, so the note exists
     * only as a trashed row.
     */
    private fun trashed(title: String, text: String = "text of $title", type: String = Constants.defaultType) =
        saveNote(title, text = text, type = type).also { note -> io { database().noteDao().update(note.apply { deleted = 1 }) } }

    private fun start() = Robolectric.buildActivity(TrashActivity::class.java).setup().get()

    private fun shown(trash: TrashActivity): RecyclerView = trash.binding.deletedNotes

    @Test
    fun theTrashListsDeletedNotesAndATapPreviewsAndRestoresOne() {
        // The checklist body is JSON with one undone item and one done item.
        trashed("Old list", text = """[{"title":"milk","done":false},{"title":"eggs","done":true}]""", type = Constants.checklistType)
        val live = saveNote("Still here")
        val trash = start()
        // Elvis binds tighter than >, so this reads as (itemCount ?: 0) > 0. A missing adapter
        // counts as empty.
        waitFor("the deleted notes") { shown(trash).adapter?.itemCount ?: 0 > 0 && shown(trash).childCount > 0 }
        val titles = (0 until trash.notesAdapter.itemCount).map { trash.notesAdapter.getNote(it)!!.title }
        assertTrue("Old list" in titles)
        assertTrue(live.title !in titles)

        val position = titles.indexOf("Old list")
        shown(trash).scrollToPosition(position)
        // Scrolling alone does not bind the row at once, so the test waits for its view holder
        // before clicking it.
        waitFor("the card") { shown(trash).findViewHolderForAdapterPosition(position) != null }
        shown(trash).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = trash.supportFragmentManager.fragments.filterIsInstance<RestoreDialogFragment>().single()
        val preview = dialog.dialog!!.findViewById<android.widget.TextView>(R.id.noteTextTXT).text.toString()
        // The preview lists each checklist item's title on its own line, whether or not it is
        // done.
        assertEquals("milk\neggs\n", preview)
        dialog.dialog!!.findViewById<View>(R.id.editBtn).performClick()
        // The id is looked up again from every note stored in the database.
        val restored = io { database().noteDao().getAll() }.first { it.title == "Old list" }
        waitFor("the restore") { stored(restored.id)!!.deleted == 0 }
    }

    /**
     * Finds a note's adapter position by id, scrolls to it, waits for the view holder and returns
     * its item view. first() throws if the id is not in the adapter.
     */
    private fun row(trash: TrashActivity, id: Int): View {
        waitFor("the notes") { shown(trash).childCount > 0 }
        val position = (0 until trash.notesAdapter.itemCount).first { trash.notesAdapter.getNote(it)!!.id == id }
        shown(trash).scrollToPosition(position)
        waitFor("the row") { shown(trash).findViewHolderForAdapterPosition(position) != null }
        return shown(trash).findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aLongPressPicksCardsOrRowsAndRestoreActsOnThem() {
        val first = trashed("Picked")
        val second = trashed("Picked too")
        val grid = start()
        assertEquals(grid.getString(R.string.trash_title), grid.binding.txtToolbar.text.toString())
        assertEquals(View.GONE, grid.binding.multiSelectMenu.visibility)
        assertTrue(!grid.binding.deleteMultiSelect.isShown)
        // performLongClick returns true when the long press was handled.
        assertTrue(row(grid, first.id).performLongClick())
        // Once selection mode is on, a plain click adds the second note.
        row(grid, second.id).performClick()
        assertEquals(View.VISIBLE, grid.binding.multiSelectMenu.visibility)
        val cards = grid.notesAdapter
        // This button restores the selected notes, and both must come back with deleted = 0.
        grid.binding.deleteMultiSelect.performClick()
        waitFor("the picked cards") { stored(first.id)!!.deleted == 0 && stored(second.id)!!.deleted == 0 }
        assertTrue(cards.selectedIds.isEmpty() && grid.binding.multiSelectMenu.visibility == View.GONE)

        // putPref takes the value first and the key second. Storing layoutList makes the next
        // TrashActivity show rows instead of cards.
        RuntimeEnvironment.getApplication().putPref(Constants.layoutList, Constants.layoutKey)
        val listed = trashed("Listed")
        val list = start()
        row(list, listed.id).performLongClick()
        assertEquals(View.VISIBLE, list.binding.multiSelectMenu.visibility)
        list.binding.deleteMultiSelect.performClick()
        waitFor("the picked row") { stored(listed.id)!!.deleted == 0 }
        assertTrue(list.notesAdapter.selectedIds.isEmpty())
    }

    @Test
    fun emptyingTheTrashAsksFirst() {
        val old = trashed("Gone for good")
        val trash = start()
        trash.binding.btnEmpty.performClick()
        // Dismissing the dialog with the negative button must leave the trashed note in place.
        answerLatestAlert(null, DialogInterface.BUTTON_NEGATIVE)
        assertNotNull(stored(old.id))
        trash.binding.btnEmpty.performClick()
        answerLatestAlert(null)
        // With the dialog confirmed, stored() returns null for the note once it is gone.
        waitFor("the empty trash") { stored(old.id) == null }
        trash.binding.btnBack.performClick()
        assertTrue(trash.isFinishing)
    }
}
