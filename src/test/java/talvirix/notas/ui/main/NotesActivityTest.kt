/*
 * Robolectric tests that drive NotesActivity the way a user would. Each test stores notes with
 * saveNote, builds the activity with start() and then clicks, long-presses or types into views on
 * its binding. The checks read note titles from the adapter through shown(), the intents the
 * activity started, or measured view positions. Conditions that depend on notes being loaded or
 * views being laid out go through waitFor. Changes a click makes at once, such as the swapped
 * layout manager, are asserted directly.
 */
package talvirix.notas.ui.main

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import folders.FoldersDialogFragment.Companion.Event as FolderAction
import listitems.NoteItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import talvirix.notas.R
import talvirix.notas.reachable
import talvirix.notas.saveNote
import talvirix.notas.ui.detail.CheckListActivity
import talvirix.notas.ui.detail.DetailActivity
import talvirix.notas.waitFor

@RunWith(RobolectricTestRunner::class)
class NotesActivityTest {
    /**
     * setup() takes the activity through create, start and resume. Any intent it launched along
     * the way is then cleared, so a later nextStartedActivity read returns only what the test's
     * own click launched.
     */
    private fun start() = Robolectric.buildActivity(NotesActivity::class.java).setup().get().also { shadowOf(it).clearNextStartedActivities() }

    /**
     * Returns titles in adapter order, so tests can check which note comes first as well as which
     * are present. Any adapter item that is not a NoteItem would fail the cast.
     */
    private fun shown(activity: NotesActivity) =
        (0 until activity.noteAdapter.itemCount).map { (activity.noteAdapter.getItem(it) as NoteItem).note.title }

    @Test
    fun theListShowsTheFolderFavouritesFirstAsAListOrAGrid() {
        // Two notes go in the default folder and one goes in "work". The favourite is saved second
        // but must be listed first.
        saveNote("Plain one")
        saveNote("Starred", favorite = true)
        saveNote("Elsewhere", folder = "work")
        val activity = start()
        waitFor("the notes") { shown(activity).containsAll(listOf("Plain one", "Starred")) }
        assertEquals("Starred", shown(activity).first())
        // The note from "work" must not appear in the list that opens by default.
        assertTrue("Elsewhere" !in shown(activity))
        // Searching in this screen goes through cardSearch, and the toolbar's own search button
        // stays GONE.
        assertEquals(View.GONE, activity.binding.mainToolbar.btnSearch.visibility)
        val strip = activity.binding.mainToolbar.rvFolders
        waitFor("the folder strip") { strip.childCount > 0 }
        // The first chip in the folder strip is read through its R.id.title text and must name the
        // default folder.
        assertEquals(app.core.Constants.defaultFolder, strip.getChildAt(0).findViewById<android.widget.TextView>(R.id.title).text.toString())

        // The layout manager class is taken before and after one click on the list-type button.
        val before = activity.binding.notesRV.layoutManager!!.javaClass
        activity.binding.cardSearch.btnListType.performClick()
        val after = activity.binding.notesRV.layoutManager!!.javaClass
        // Comparing sets passes whichever layout was active at the start, as long as the click
        // switched to the other one. An unchanged manager gives a one-element set and fails.
        assertTrue(setOf(before, after) == setOf(LinearLayoutManager::class.java, StaggeredGridLayoutManager::class.java))
    }

    @Test
    fun newNoteAndNewChecklistOpenTheirEditors() {
        val activity = start()
        activity.binding.mainToolbar.btnAddNote.performClick()
        assertEquals(DetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.binding.mainToolbar.btnAddCheckList.performClick()
        assertEquals(CheckListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun searchAsYouTypeAndClearingBringsTheOpenListBack() {
        // "honey" appears only in the body of the first note, so a single hit shows that note text
        // is searched and not just titles.
        saveNote("Groceries", text = "milk and honey")
        saveNote("Travel", text = "tickets")
        saveNote("Elsewhere", folder = "work")
        val activity = start()
        val search = activity.binding.cardSearch.etSearch
        // The clear button stays hidden while the search field is empty.
        assertEquals(View.GONE, activity.binding.cardSearch.clear.visibility)
        // The IME action is masked out of imeOptions and the multi-line flag must be off, so the
        // keyboard offers a search key instead of a newline.
        assertEquals(EditorInfo.IME_ACTION_SEARCH, search.imeOptions and EditorInfo.IME_MASK_ACTION)
        assertEquals(0, search.inputType and android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        // Opening a folder titled "all" through folderClickEvent widens the list, so the note
        // saved in "work" must show up too.
        activity.folderClickEvent.send(FolderAction.Open(models.Folder().apply { title = "all" }))
        waitFor("all notes") { shown(activity).containsAll(listOf("Groceries", "Travel", "Elsewhere")) }
        activity.binding.cardSearch.etSearch.setText("honey")
        waitFor("the search") { shown(activity) == listOf("Groceries") }
        // Pressing the search key after typing must leave the same single result.
        activity.binding.cardSearch.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the search key") { shown(activity) == listOf("Groceries") }
        activity.binding.cardSearch.clear.performClick()
        waitFor("all notes again") { shown(activity).containsAll(listOf("Groceries", "Travel", "Elsewhere")) }
        // After clearing, the list is back to all three notes, yet currentFolder reads the default
        // folder even though "all" was opened before.
        assertEquals(app.core.Constants.defaultFolder, activity.currentFolder)
    }

    @Test
    fun aLongPressStartsMultiSelectAndCancelEndsIt() {
        saveNote("Pick me")
        val activity = start()
        waitFor("the notes") { "Pick me" in shown(activity) }
        // Having the note in the adapter does not mean a card has been laid out yet. A second wait
        // on childCount makes sure getChildAt(0) exists.
        waitFor("the cards") { activity.binding.notesRV.childCount > 0 }
        activity.binding.notesRV.getChildAt(0).performLongClick()
        waitFor("the selection bar") { activity.binding.noteActionsMenu.root.visibility == View.VISIBLE }
        // A long press selects exactly the pressed note.
        assertEquals(1, activity.selectedNotes.size)
        activity.binding.noteActionsMenu.btnCancel.performClick()
        waitFor("the toolbar") { activity.binding.mainToolbar.root.visibility == View.VISIBLE }
        // Cancel must bring the main toolbar back and empty the selection.
        assertTrue(activity.selectedNotes.isEmpty())
    }

    @Test
    fun theToolbarLeavesTheListRoomOnASmallScreenAndAThirdOnAPhone() {
        // The loop runs twice. The empty string keeps Robolectric's default configuration, and the
        // second entry switches to a 360x640dp xxhdpi screen before the activity is built.
        for (qualifiers in listOf("", "w360dp-h640dp-xxhdpi")) {
            if (qualifiers.isNotEmpty()) RuntimeEnvironment.setQualifiers(qualifiers)
            val activity = start()
            val bar = activity.binding.mainToolbar
            waitFor("the folder strip") { bar.rvFolders.childCount > 0 }
            val buttons = listOf(bar.btnAddCheckList, bar.btnIA, bar.btnMenu, bar.btnQuickNote, bar.btnAddNote)
            // Every toolbar button, plus the options view of the first folder chip, must pass
            // reachable.
            assertTrue(buttons.all { reachable(it) } && reachable(bar.rvFolders.getChildAt(0).findViewById(R.id.options)))
            // dropLast(1) leaves out btnAddNote. The other four buttons must share one top edge,
            // which means they sit in one row.
            assertEquals(1, buttons.dropLast(1).map { it.top }.distinct().size)
            // On the default screen the list must be at least 120 pixels tall. On the phone screen
            // it needs a third of the decor view, so a 1920-pixel decor view requires 640.
            val room = if (qualifiers.isEmpty()) 120 else activity.window.decorView.height / 3
            assertTrue(activity.binding.notesRV.height >= room)
        }
    }
}
