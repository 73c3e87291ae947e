/*
 * Drives NotesActivity's folders sheet and its quick-note dialog against the shared database.
 * Folder events are sent straight to folderClickEvent, and dialogs are answered through
 * answerLatestAlert. Because the writes land later, each step waits on the database or on the
 * activity's state before the next one reads it. Notes, folders and the open folder carry over
 * from step to step, so the order matters.
 */
package talvirix.notas.ui.main

import android.os.Looper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import app.core.Constants
import folders.FoldersDialogFragment
import folders.FoldersDialogFragment.Companion.Event as FolderAction
import listitems.NoteItem
import models.Folder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import talvirix.notas.answerLatestAlert
import talvirix.notas.database
import talvirix.notas.io
import talvirix.notas.saveNote
import talvirix.notas.stored
import talvirix.notas.waitFor

@RunWith(RobolectricTestRunner::class)
class FoldersAndQuickNoteTest {
    private fun start() = Robolectric.buildActivity(NotesActivity::class.java).setup().get()

    /**
     * Returns null when no folder has that title, which the empty-name and deletion checks rely
     * on.
     */
    private fun folder(title: String): Folder? = io { database().folderDao().findByTitle(title) }

    /**
     * Lists the titles of the rows the note adapter shows, in order, taking each row to be a
     * NoteItem.
     */
    private fun shown(activity: NotesActivity) = (0 until activity.noteAdapter.itemCount).map { (activity.noteAdapter.getItem(it) as NoteItem).note.title }

    @Test
    fun theFoldersSheetCreatesRefusesAnEmptyNameAndDeletesAFolderWithItsNotes() {
        val activity = start()
        // Opens the sheet, expects exactly one FoldersDialogFragment and waits until its list has
        // items before returning it.
        fun openSheet(): FoldersDialogFragment {
            activity.showFoldersDialog()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<FoldersDialogFragment>().single()
            waitFor("the folders") { sheet.foldersListAdapter.itemCount > 0 }
            return sheet
        }

        openSheet().binding.addFolderButton.performClick()
        // An empty name must not create a folder.
        answerLatestAlert("")
        assertNull(folder(""))
        openSheet().binding.addFolderButton.performClick()
        answerLatestAlert("Recipes")
        waitFor("the folder") { folder("Recipes") != null }

        val note = saveNote("Pancakes", folder = "Recipes")
        // The note is stored in Recipes before the folder is opened, so the opened folder should
        // list just that note.
        activity.folderClickEvent.send(FolderAction.Open(folder("Recipes")!!))
        waitFor("the open folder") { shown(activity) == listOf("Pancakes") }
        activity.folderClickEvent.send(FolderAction.Rename(folder("Recipes")!!))
        answerLatestAlert("Cooking")
        // The rename must move the open folder to the new title and keep its note listed.
        waitFor("the renamed folder") { activity.currentFolder == "Cooking" && shown(activity) == listOf("Pancakes") }

        activity.folderClickEvent.send(FolderAction.Delete(folder("Cooking")!!))
        answerLatestAlert(null)
        // Deleting a folder also trashes its notes, not only the folder row.
        waitFor("the deletion") { folder("Cooking") == null && stored(note.id)!!.deleted == 1 }
        // With its folder gone, the activity returns to the default folder.
        waitFor("the default folder") { activity.currentFolder == Constants.defaultFolder }
    }

    @Test
    fun aQuickNoteIsSavedIntoTheOpenFolderAndFromFavouritesIntoTheDefaultOne() {
        val activity = start()
        // The folder is built with only a title, enough to open favourites.
        activity.folderClickEvent.send(FolderAction.Open(Folder().apply { title = "favorites" }))
        waitFor("favourites") { activity.currentFolder == "favorites" }
        activity.binding.mainToolbar.btnQuickNote.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The positive button stays disabled while the input is empty.
        assertTrue(!dialog.getActionButton(WhichButton.POSITIVE).isEnabled)
        dialog.getInputField().setText("Buy bread")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        waitFor("the quick note") { io { database().noteDao().getAll() }.any { it.text == "Buy bread" } }
        // A quick note written from favourites goes to the default folder, not to "favorites".
        assertEquals(Constants.defaultFolder, io { database().noteDao().getAll() }.first { it.text == "Buy bread" }.folder)
    }
}
