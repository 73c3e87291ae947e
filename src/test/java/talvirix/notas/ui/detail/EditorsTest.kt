/*
 * Drives the note editor, the checklist editor and the drawing screen through Robolectric. Notes
 * are seeded and read back through the shared database helpers. Saving, loading and trashing
 * happen asynchronously, so the tests wait on the stored rows or the views with waitFor before
 * they assert. The cases cover new and existing notes, undo and redo, password length, trashing,
 * style events across a restart, picture rows, checklist JSON, menus before a note loads, camera
 * results across recreation, and the result the drawing screen returns.
 */
package talvirix.notas.ui.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import app.core.Constants
import app.notes.ui.NoteStyleEvent
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import talvirix.notas.R
import talvirix.notas.answerLatestAlert
import talvirix.notas.database
import talvirix.notas.io
import talvirix.notas.saveNote
import talvirix.notas.stored
import talvirix.notas.ui.DrawActivity
import talvirix.notas.waitFor

@RunWith(RobolectricTestRunner::class)
class EditorsTest {
    /**
     * Passes the note id and folder as extras and runs the activity up to resumed. An id of -1
     * opens an empty editor for a new note.
     */
    private fun open(type: Class<out Activity>, id: Int, folder: String = Constants.defaultFolder) =
        Intent().putExtra(Constants.extraNoteId, id).putExtra(Constants.extraFolder, folder).let {
            Robolectric.buildActivity(type, it).setup()
        }

    @Test
    fun theEditorSavesANewNoteIntoItsFolderOnBackAndReopensIt() {
        val editor = open(DetailActivity::class.java, -1, "travel").get() as DetailActivity
        editor.binding.detailTitleTXT.setText("Packing")
        editor.binding.detailTextTXT.setText("passport")
        // Back is what saves the note, and the write lands later, so the test polls the table.
        editor.onBackPressed()
        waitFor("the saved note") { io { database().noteDao().getAll() }.any { it.title == "Packing" } }
        val saved = io { database().noteDao().getAll() }.first { it.title == "Packing" }
        assertEquals("passport", saved.text)
        assertEquals("travel", saved.folder)

        // Reopening with the stored id loads the note asynchronously, hence the wait on the title
        // field.
        val again = open(DetailActivity::class.java, saved.id).get() as DetailActivity
        waitFor("the loaded note") { again.binding.detailTitleTXT.text.toString() == "Packing" }
        assertEquals("passport", again.binding.detailTextTXT.text.toString())
    }

    @Test
    fun theEditorUndoesRefusesAShortPasswordAndTrashesAfterAConfirm() {
        val note = saveNote("Draft", text = "first")
        val controller = open(DetailActivity::class.java, note.id)
        val editor = controller.get() as DetailActivity
        waitFor("the loaded note") { editor.binding.detailTextTXT.text.toString() == "first" }
        editor.binding.detailTextTXT.setText("second")
        // Undo brings back the text as it was loaded, and redo then restores the edit.
        editor.onOptionsItemSelected(RoboMenuItem(R.id.undo))
        assertEquals("first", editor.binding.detailTextTXT.text.toString())
        editor.onOptionsItemSelected(RoboMenuItem(R.id.redo))
        assertEquals("second", editor.binding.detailTextTXT.text.toString())

        editor.onOptionsItemSelected(RoboMenuItem(R.id.detailPassword))
        // A two-digit password is refused and the note keeps an empty password; the four-digit one
        // below is accepted.
        answerLatestAlert("12")
        assertEquals("", editor.note.password)
        editor.onOptionsItemSelected(RoboMenuItem(R.id.detailPassword))
        answerLatestAlert("4321")
        assertEquals("4321", editor.note.password)

        editor.onOptionsItemSelected(RoboMenuItem(R.id.delete))
        // Answers the delete confirmation with no input text; the editor then finishes.
        answerLatestAlert(null)
        assertTrue(editor.isFinishing)
        waitFor("the trash") { stored(note.id)!!.deleted == 1 }
        // After the editor is torn down, the short sleep gives any save on close a chance to run.
        // The note must still be trashed afterwards.
        controller.pause().stop().destroy()
        Thread.sleep(200)
        assertEquals(1, stored(note.id)!!.deleted)

        val fresh = open(DetailActivity::class.java, -1).get() as DetailActivity
        fresh.binding.detailTitleTXT.setText("Never kept")
        // A new note that was never saved, deleted through the menu, still ends up stored in the
        // trash.
        fresh.onOptionsItemSelected(RoboMenuItem(R.id.delete))
        answerLatestAlert(null)
        waitFor("the new note in the trash") { io { database().noteDao().getAll() }.any { it.title == "Never kept" && it.deleted == 1 } }
    }

    @Test
    fun aSavedNoteKeepsItsFolderAndTheStyleSheetAnswersUntilTheEditorCloses() {
        val note = saveNote("Filed", folder = "work")
        val noteEditor = open(DetailActivity::class.java, note.id)
        val detail = noteEditor.get() as DetailActivity
        waitFor("the note") { detail.note != null }
        // The lifecycle is cycled through stop and restart before the event is posted, so the
        // style subscription must survive a restart and still apply SetTextSize.
        noteEditor.pause().stop().restart().start().resume()
        detail.noteStyleEventBus.post(NoteStyleEvent.SetTextSize(30))
        assertEquals(30, detail.note.textSize)
        detail.onBackPressed()
        waitFor("the saved note") { stored(note.id)!!.textSize == 30 }
        noteEditor.pause().stop().destroy()
        // Only destroy disposes the subscription; the restart above did not.
        assertTrue(detail.styleSubscription.isDisposed)
        assertEquals("work", stored(note.id)!!.folder)

        // A checklist stores its items as JSON text, so "[]" is a checklist with no items.
        val list = saveNote("Filed list", text = "[]", folder = "work", type = Constants.checklistType)
        val listEditor = open(CheckListActivity::class.java, list.id)
        val checklist = listEditor.get() as CheckListActivity
        waitFor("the checklist") { checklist.note != null }
        listEditor.pause().stop().restart().start().resume()
        checklist.noteStyleEventBus.post(NoteStyleEvent.SetTextSize(24))
        assertEquals(24, checklist.note.textSize)
        checklist.onBackPressed()
        waitFor("the saved checklist") { stored(list.id)!!.textSize == 24 }
        listEditor.pause().stop().destroy()
        assertTrue(checklist.styleSubscription.isDisposed)
        assertEquals("work", stored(list.id)!!.folder)
    }

    @Test
    fun thePictureSheetShowsItsRowsAndANoteShowsItsTextAndPictures() {
        val note = saveNote("Pictures")
        // The images field holds a JSON array of URIs, here two, which should become two rows in
        // the photos recycler.
        io { database().noteDao().update(stored(note.id)!!.apply { images = """["file:///a.png","file:///b.png"]""" }) }
        val editor = open(DetailActivity::class.java, note.id).get() as DetailActivity
        waitFor("the pictures") { editor.binding.photosRecycler.adapter?.itemCount == 2 }
        // 1 shl 30 is MeasureSpec.EXACTLY, so the decor view is measured and laid out at exactly
        // 1080 by 1920, giving the children real heights.
        editor.window.decorView.apply { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }
        assertTrue(editor.binding.detailTextTXT.height > 0 && editor.binding.photosRecycler.height > 0)

        editor.onOptionsItemSelected(RoboMenuItem(R.id.add_picture))
        shadowOf(Looper.getMainLooper()).idle()
        // Opening the sheet is posted, so the looper is idled before its view is read.
        val sheet = editor.pictureSourceSheet.requireView()
        for ((row, label) in listOf(R.id.camera to "Camera", R.id.gallery to "Gallery", R.id.sketch to "Sketch")) {
            val shown = sheet.findViewById<android.view.ViewGroup>(row)
            assertEquals(android.view.View.VISIBLE, shown.visibility)
            assertEquals(label, (shown.getChildAt(0) as android.widget.TextView).text.toString())
        }
        // The background row stays hidden on this sheet.
        assertEquals(android.view.View.GONE, sheet.findViewById<android.view.View>(R.id.image_background).visibility)

        // The camera row's resolveActivity needs the app to declare that it queries the camera.
        val manifest = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(java.io.File("src/main/AndroidManifest.xml"))
        // The XML parser here is not namespace-aware, so the attribute is matched on its qualified
        // name "android:name" through name().
        val camera = "/manifest/queries/intent/action[@*[name()='android:name']='android.media.action.IMAGE_CAPTURE']"
        // Exactly one such action must be declared. The manifest path is relative, so it resolves
        // against the working directory the tests run in.
        assertEquals("1", javax.xml.xpath.XPathFactory.newInstance().newXPath().evaluate("count($camera)", manifest))
    }

    @Test
    fun theChecklistAddsChecksAndSavesItsItemsAsJsonOnBackAndAnEmptyOneIsNotSaved() {
        val before = io { database().noteDao().getAll() }.size
        (open(CheckListActivity::class.java, -1).get() as CheckListActivity).onBackPressed()
        // Gives any save on back time to land before the row count is compared, so that nothing
        // being saved is really shown.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, io { database().noteDao().getAll() }.size)

        val checklist = open(CheckListActivity::class.java, -1).get() as CheckListActivity
        checklist.binding.detailTitleTXT.setText("Shopping")
        // Adding an empty task is ignored, leaving the adapter empty.
        checklist.binding.edNewTask.setText("")
        checklist.binding.btnAddTask.performClick()
        assertEquals(0, checklist.adapter.itemCount)
        checklist.binding.edNewTask.setText("milk")
        checklist.binding.btnAddTask.performClick()
        checklist.binding.edNewTask.setText("eggs")
        checklist.binding.btnAddTask.performClick()
        // Marks milk done, then moves it from position 0 to 1. The saved list should be eggs, not
        // done, then milk, done, which the asserts below check.
        checklist.adapter.getList()[0].done = true
        checklist.adapter.onItemMoved(0, 1)
        checklist.onBackPressed()
        waitFor("the saved checklist") { io { database().noteDao().getAll() }.any { it.title == "Shopping" } }
        val saved = io { database().noteDao().getAll() }.first { it.title == "Shopping" }
        assertEquals(Constants.checklistType, saved.type)
        val items = JSONArray(saved.text)
        assertEquals("eggs", items.getJSONObject(0).getString("title"))
        assertTrue(items.getJSONObject(1).getBoolean("done"))
        assertFalse(items.getJSONObject(0).getBoolean("done"))
    }

    @Test
    fun beforeANoteIsLoadedTheMenusLeaveTheEditorsOpen() {
        // Built with no note extras, so no note is loaded when the menu items are chosen.
        val checklist = Robolectric.buildActivity(CheckListActivity::class.java).setup().get()
        checklist.invalidateOptionsMenu()
        shadowOf(Looper.getMainLooper()).idle()
        checklist.onOptionsItemSelected(RoboMenuItem(R.id.noteStyle))
        val editor = Robolectric.buildActivity(DetailActivity::class.java).setup().get()
        listOf(R.id.noteStyle, R.id.share, R.id.delete, R.id.detailPassword).forEach { editor.onOptionsItemSelected(RoboMenuItem(it)) }
        shadowOf(Looper.getMainLooper()).idle()
        // None of the menu actions may finish either editor while it has no note.
        assertFalse(checklist.isFinishing || editor.isFinishing)
    }

    @Test
    fun aPhotoTakenWhileTheEditorWasRecreatedIsAdded() {
        val camera = Intent("android.media.action.IMAGE_CAPTURE")
        // Registers an activity for the capture intent, so that pickFromCamera finds a camera to
        // launch.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(camera, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" }
        })
        val controller = open(DetailActivity::class.java, saveNote("Snapshot").id)
        val first = controller.get() as DetailActivity
        waitFor("the note") { first.note != null }
        first.pickFromCamera()
        // Gives the photo file content at the path the editor chose.
        java.io.File(first.currentPhotoPath).writeText("photo")
        // recreate swaps in a new activity instance; the photo path must survive it for the result
        // to be used.
        val editor = controller.recreate().get() as DetailActivity
        waitFor("the note again") { editor.note != null }
        // Delivers RESULT_OK under request code 10003 with a null Intent, so the photo can only
        // come from the kept path.
        editor.onActivityResult(10003, Activity.RESULT_OK, null)
        assertEquals(1, editor.binding.photosRecycler.adapter?.itemCount)
    }

    @Test
    fun aDrawingIsSavedAndHandedBack() {
        val draw = Robolectric.buildActivity(DrawActivity::class.java).setup().get()
        // Gives the sketch view a 200 by 200 size to render before Done is clicked.
        draw.binding.sketchView.layout(0, 0, 200, 200)
        draw.binding.sketchView.setStrokeColor(Integer.valueOf(0xFF000000.toInt()))
        draw.binding.doneButton.performClick()
        waitFor("the picture") { draw.isFinishing }
        val result = shadowOf(draw).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(draw).resultCode)
        // The result's data holds a file path, and the saved drawing at that path must not be
        // empty.
        assertTrue(java.io.File(result.data!!.toString()).length() > 0)
    }
}
