package talvirix.notas.ui.main

import android.os.Looper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import folders.FoldersDialogFragment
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

    private fun folder(title: String): Folder? = io { database().folderDao().findByTitle(title) }

    @Test
    fun theFoldersSheetCreatesRefusesAnEmptyNameAndDeletesAFolderWithItsNotes() {
        val activity = start()
        fun openSheet(): FoldersDialogFragment {
            activity.showFoldersDialog()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<FoldersDialogFragment>().single()
            waitFor("the folders") { sheet.foldersListAdapter.itemCount > 0 }
            return sheet
        }

        openSheet().binding.addFolderButton.performClick()
        answerLatestAlert("")
        assertNull(folder(""))
        openSheet().binding.addFolderButton.performClick()
        answerLatestAlert("Recipes")
        waitFor("the folder") { folder("Recipes") != null }

        val note = saveNote("Pancakes", folder = "Recipes")
        activity.folderClickEvent.send(FoldersDialogFragment.Companion.Event.Delete(folder("Recipes")!!))
        answerLatestAlert(null)
        waitFor("the deletion") { folder("Recipes") == null && stored(note.id)!!.deleted == 1 }
    }

    @Test
    fun aQuickNoteIsSavedIntoTheOpenFolder() {
        val activity = start()
        activity.binding.mainToolbar.btnQuickNote.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(!dialog.getActionButton(WhichButton.POSITIVE).isEnabled)
        dialog.getInputField().setText("Buy bread")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        waitFor("the quick note") { io { database().noteDao().getAll() }.any { it.text == "Buy bread" } }
        assertEquals(activity.currentFolder, io { database().noteDao().getAll() }.first { it.text == "Buy bread" }.folder)
    }
}
