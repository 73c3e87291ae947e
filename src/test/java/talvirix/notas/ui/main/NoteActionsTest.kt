/*
 * Covers what NotesActivity does with a single note: tap to preview, password unlock, export
 * errors, the options sheet and its reach on a small screen. It also covers multi-select lock and
 * delete and the toolbar shortcuts. Notes are seeded through the shared helpers and read back with
 * stored. Dialogs are answered through answerLatestAlert. Asynchronous writes are awaited with
 * waitFor before asserting.
 */
package talvirix.notas.ui.main

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.core.Constants
import app.core.putPref
import notes.ui.NotesListFragment
import noteoptions.NoteAction
import noteoptions.NoteOptionsBottomSheet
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
import org.robolectric.shadows.ShadowAlertDialog
import talvirix.notas.R
import talvirix.notas.answerLatestAlert
import talvirix.notas.database
import talvirix.notas.io
import talvirix.notas.reachable
import talvirix.notas.saveNote
import talvirix.notas.stored
import talvirix.notas.ui.detail.DetailActivity
import talvirix.notas.waitFor

@RunWith(RobolectricTestRunner::class)
class NoteActionsTest {
    /**
     * Clears any activity start recorded during setup, so that nextStartedActivity below sees only
     * starts the test caused.
     */
    private fun start() = Robolectric.buildActivity(NotesActivity::class.java).setup().get().also { shadowOf(it).clearNextStartedActivities() }

    @Test
    fun aTapShowsThePreviewAndALockedNoteAsksItsPasswordFirst() {
        val open = saveNote("Open note")
        val activity = start()
        activity.showNotes(listOf(open))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Measuring and laying out the list creates its child views, so the first row exists to be
        // clicked.
        activity.binding.notesRV.measure(0, 0)
        activity.binding.notesRV.layout(0, 0, 1000, 2000)
        activity.binding.notesRV.getChildAt(0).performClick()
        waitFor("the preview") { activity.supportFragmentManager.findFragmentById(android.R.id.content) is NotesListFragment }

        // Preview mode is turned off here, so an unlocked note now opens DetailActivity instead of
        // the preview.
        RuntimeEnvironment.getApplication().putPref(false, Constants.previewModeKey)
        val locked = saveNote("Locked note", password = "1234")
        activity.showUnlockDialog(locked)
        answerLatestAlert("9999")
        // A wrong password starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.showUnlockDialog(locked)
        answerLatestAlert("1234")
        assertEquals(DetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // Unlock removes the password only once it is given.
        fun unlock() {
            activity.noteActionEventBus.post(NoteAction.Unlock(stored(locked.id)!!))
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        }
        unlock()
        answerLatestAlert("9999")
        // A wrong password leaves the stored password unchanged.
        assertEquals("1234", stored(locked.id)!!.password)
        unlock()
        answerLatestAlert("1234")
        waitFor("the unlock") { stored(locked.id)!!.password.isEmpty() }
    }

    @Test
    fun aNoteThatCannotBeWrittenToAFileReportsTheExportError() {
        // With storage reported as mounted, the export gets past the storage state and reaches the
        // write.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        val activity = start()
        // "Long " repeated 60 times gives a 300-character title.
        activity.exportNote(saveNote("Long ".repeat(60)))
        // Picks the first entry of the export choice dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // The snackbar may queue behind one that an earlier case left showing.
        fun snackbar() = activity.binding.root.rootView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)
        waitFor("the export error") { snackbar() != null }
        val snackbar = snackbar()
        assertEquals(activity.getString(R.string.export_error), snackbar.text.toString())
    }

    @Test
    fun theOptionsSheetFavouritesDuplicatesLocksAndTrashesANote() {
        val note = saveNote("Options note")
        val activity = start()
        // Reopens the sheet each time on the note as it is stored now. It checks that the
        // notification row is hidden, clicks the given row and idles so that the click's work is
        // posted.
        fun pick(row: Int) {
            activity.showNoteOptions(stored(note.id)!!)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // Earlier sheets can still be in the fragment manager, so the newest one is used.
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<NoteOptionsBottomSheet>().last()
            assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.noteNotification).visibility)
            sheet.requireView().findViewById<View>(row).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        pick(R.id.noteFavorite)
        waitFor("the favourite") { stored(note.id)!!.favorite }

        pick(R.id.noteDuplicate)
        // Duplicating leaves two notes with the same title.
        waitFor("the copy") { io { database().noteDao().getAll() }.count { it.title == "Options note" } == 2 }

        pick(R.id.notePassword)
        // A two-digit password is refused; only the later four-digit one is stored.
        answerLatestAlert("12")
        pick(R.id.notePassword)
        answerLatestAlert("2468")
        waitFor("the password") { stored(note.id)!!.password == "2468" }
        assertTrue(stored(note.id)!!.password != "12")

        // The password is cleared directly in the database before the delete row is used.
        io { database().noteDao().update(stored(note.id)!!.apply { password = "" }) }
        pick(R.id.noteDelete)
        // The negative button cancels, leaving the note live.
        answerLatestAlert(null, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(0, stored(note.id)!!.deleted)
        pick(R.id.noteDelete)
        answerLatestAlert(null)
        waitFor("the trash") { stored(note.id)!!.deleted == 1 }
    }

    @Test
    fun onASmallScreenEveryRowOfTheOptionsSheetCanBeReached() {
        val activity = start()
        activity.showNoteOptions(saveNote("Small screen note"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<NoteOptionsBottomSheet>().last()
        // Expands the sheet so that rows below its collapsed height are laid out; the idle lets
        // the expansion settle.
        BottomSheetBehavior.from(sheet.requireDialog().findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)).state = BottomSheetBehavior.STATE_EXPANDED
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val rows = listOf(R.id.noteEdit, R.id.noteRename, R.id.noteDuplicate, R.id.noteColor, R.id.noteTextColor, R.id.noteFavorite,
            R.id.noteMove, R.id.notePassword, R.id.noteShare, R.id.noteInfo, R.id.noteExport, R.id.noteDelete)
        // The row's resource name is the failure message, so a failing assert says which row could
        // not be reached.
        rows.forEach { assertTrue(sheet.resources.getResourceEntryName(it), reachable(sheet.requireView().findViewById(it))) }
    }

    @Test
    fun multiSelectLocksOrDeletesThePickedNotesAndEndsTheSelection() {
        val first = saveNote("Bulk one")
        val second = saveNote("Bulk two")
        val activity = start()
        val bar = activity.binding.noteActionsMenu.root
        assertEquals(View.GONE, bar.visibility)
        fun pick(vararg notes: models.Note) {
            // Selection is set up directly: notes added to selectedNotes, and multiSelect enabled,
            // which should show the action bar.
            activity.selectedNotes.addAll(notes)
            activity.multiSelect.setEnabled(true)
            assertEquals(View.VISIBLE, bar.visibility)
        }
        // The selection has ended when the action bar is gone and the main toolbar is back.
        fun selectionEnded() = bar.visibility == View.GONE && activity.binding.mainToolbar.root.visibility == View.VISIBLE

        pick(first)
        activity.multiSelectAction(bar.findViewById(R.id.password_multi_select))
        answerLatestAlert("1357")
        waitFor("the password") { stored(first.id)!!.password == "1357" }
        assertTrue(selectionEnded())

        pick(first, second)
        activity.multiSelectAction(bar.findViewById(R.id.delete_multi_select))
        // Deleting a selection trashes every picked note with no dialog answered here, then
        // empties the selection.
        waitFor("the trash") { stored(first.id)!!.deleted == 1 && stored(second.id)!!.deleted == 1 }
        assertTrue(activity.selectedNotes.isEmpty() && selectionEnded())
    }

    @Test
    fun theToolbarOpensSettingsTheSubscriptionAndTheAssistant() {
        val activity = start()
        activity.binding.cardSearch.ivPremium.performClick()
        val subscription = shadowOf(activity).nextStartedActivity
        assertEquals("talvirix.notas.ui.subs.SubLongActivity", subscription.component?.className)
        // IS_INSIDE marks the subscription screen as opened from inside the app.
        assertTrue(subscription.getBooleanExtra("IS_INSIDE", false))
        activity.binding.mainToolbar.btnIA.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The assistant opens as a fragment tagged "IA" once the looper runs.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("IA"))
        activity.binding.cardSearch.btnSettings.performClick()
        assertEquals("talvirix.notas.ui.settings.SettingsActivity", shadowOf(activity).nextStartedActivity.component?.className)
    }
}
