/*
 * Robolectric tests for the rows on SettingsActivity. Each test builds the activity with start(),
 * clicks a binding view and then checks one of four things. These are the stored preferences, the
 * files written to app external storage, the intents started, or where rows sit on screen. The app
 * field is the Robolectric application, used for preferences, the package manager and the files
 * directory.
 */
package talvirix.notas.ui.settings

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import app.core.Constants
import app.core.getBooleanPref
import app.core.getStringPref
import app.prefs.SharedPreferencesStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import talvirix.notas.reachable
import talvirix.notas.saveNote
import talvirix.notas.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun start() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().also {
        shadowOf(it).clearNextStartedActivities()
    }

    @Test
    fun theLayoutAndPreviewChoicesAreKept() {
        val settings = start()
        settings.binding.listType.performClick()
        val selector = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // clickOnItem(1) picks the second entry of the list-type dialog, which must store
        // layoutGrid.
        shadowOf(selector).clickOnItem(1)
        assertEquals(Constants.layoutGrid, app.getStringPref(Constants.layoutKey))

        // Preview mode is read with a default of true. It must start true and become false after
        // one click, so the row toggles it.
        assertTrue(app.getBooleanPref(Constants.previewModeKey, true))
        settings.binding.showPreview.performClick()
        assertFalse(app.getBooleanPref(Constants.previewModeKey, true))
    }

    @Test
    fun theDefaultNoteColourIsPicked() {
        val settings = start()
        val before = SharedPreferencesStore(app).noteBackgroundColor
        settings.binding.selectedColor.performClick()
        // The colour dialog is shown only after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Walks the view tree depth-first and returns every SeekBar in child order.
        fun seekBars(view: View): List<SeekBar> = when (view) {
            is SeekBar -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { seekBars(view.getChildAt(it)) }
            else -> emptyList()
        }
        // The first SeekBar is moved to 10 and the dialog is confirmed. The saved note colour must
        // then differ from the one read before.
        seekBars(dialog.window!!.decorView).first().progress = 10
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(before, SharedPreferencesStore(app).noteBackgroundColor)
    }

    @Test
    fun notesWithoutAPasswordAreExportedToTextFiles() {
        // External storage is reported as mounted so the export can write files.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        saveNote("Exported", text = "export me")
        // This note has a password, so it must be left out of the export.
        saveNote("Secret", text = "keep me", password = "1234")
        val settings = start()
        settings.binding.exportAllNotes.performClick()
        val folder = File(app.getExternalFilesDir(null), "Notas")
        // listFiles() returns null while the folder does not exist. The ?.any(...) == true form
        // treats that as "not yet" instead of throwing.
        waitFor("the files") { folder.listFiles()?.any { it.name.startsWith("Exported") } == true }
        assertTrue(folder.listFiles()!!.none { it.name.startsWith("Secret") })
        // The exported file holds exactly the note body.
        assertEquals("export me", folder.listFiles()!!.first { it.name.startsWith("Exported") }.readText())
    }

    @Test
    fun helpWritesAnEmailTrashOpensAndBackLeadsToTheNotes() {
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        // An activity is registered for the mailto SENDTO intent so that the help row finds a mail
        // app to open.
        shadowOf(app.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "mail"; name = "mail.Compose" }
        })
        val settings = start()
        settings.binding.helpText.performClick()
        assertEquals(Intent.ACTION_SENDTO, shadowOf(settings).nextStartedActivity.action)
        settings.binding.deletedNotes.performClick()
        // Class names are given as strings, so these activities need no import.
        assertEquals("talvirix.notas.ui.trash.TrashActivity", shadowOf(settings).nextStartedActivity.component?.className)
        settings.binding.btnBack.performClick()
        assertEquals("talvirix.notas.ui.main.NotesActivity", shadowOf(settings).nextStartedActivity.component?.className)
    }

    @Test
    fun premiumHidesTheAdImages() {
        // Premium is set before the activity is built so the screen reads it when it starts.
        SharedPreferencesStore(app).isPremium = true
        val settings = start()
        waitFor("the hidden ads") { settings.binding.ivAds1.visibility != View.VISIBLE }
    }

    @Test
    fun thePremiumCardItsButtonAndRemoveAdsOpenTheSubscriptionFromInside() {
        val settings = start()
        // Each nextStartedActivity read takes its intent off the queue, so every pass of the loop
        // checks only what its own control launched.
        for (control in listOf(settings.binding.cardBecomePremium, settings.binding.becomePremium, settings.binding.btnRemoveAds)) {
            control.performClick()
            val opened = shadowOf(settings).nextStartedActivity
            assertEquals("talvirix.notas.ui.subs.SubLongActivity", opened.component?.className)
            assertTrue(opened.getBooleanExtra("IS_INSIDE", false))
        }
    }

    @Test
    fun onASmallScreenEveryRowScrollsUnderTheBackButtonAndTitleInItsSection() {
        val b = start().binding
        // The rows are listed in the order they should appear from top to bottom.
        val rows = listOf(b.cardBecomePremium, b.btnRemoveAds,
            b.txtStyle, b.fontSelected, b.fontSize, b.selectedColor, b.appTheme, b.btnWallpaper, b.listType, b.showPreview,
            b.txtActions, b.deletedNotes, b.exportAllNotes, b.txtHelp, b.helpText,
            b.txtDonations, b.oneDollar, b.twoDollar, b.fiveDollar, b.tenDollar)
        // Each row's top is its y position in the window.
        val tops = rows.map { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] }
        // A sorted, de-duplicated copy equal to the list means the tops strictly increase, so no
        // two rows share a top or appear out of order.
        assertEquals(tops.sorted().distinct(), tops)
        // The row's resource entry name serves as the failure message, naming the row that could
        // not be reached.
        rows.forEach { assertTrue(it.resources.getResourceEntryName(it.id), reachable(it)) }
        // After the reachability checks, the scroll view must have moved down while the back
        // button and title can still be reached.
        assertTrue(b.scrollView.scrollY > 0 && reachable(b.btnBack) && reachable(b.txtToolbar))
    }
}
