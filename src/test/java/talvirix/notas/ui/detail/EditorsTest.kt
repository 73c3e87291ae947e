package talvirix.notas.ui.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import app.core.Constants
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
    private fun open(type: Class<out Activity>, id: Int, folder: String = Constants.defaultFolder) =
        Intent().putExtra(Constants.extraNoteId, id).putExtra(Constants.extraFolder, folder).let {
            Robolectric.buildActivity(type, it).setup()
        }

    @Test
    fun theEditorSavesANewNoteIntoItsFolderOnBackAndReopensIt() {
        val editor = open(DetailActivity::class.java, -1, "travel").get() as DetailActivity
        editor.binding.detailTitleTXT.setText("Packing")
        editor.binding.detailTextTXT.setText("passport")
        editor.onBackPressed()
        waitFor("the saved note") { io { database().noteDao().getAll() }.any { it.title == "Packing" } }
        val saved = io { database().noteDao().getAll() }.first { it.title == "Packing" }
        assertEquals("passport", saved.text)
        assertEquals("travel", saved.folder)

        val again = open(DetailActivity::class.java, saved.id).get() as DetailActivity
        waitFor("the loaded note") { again.binding.detailTitleTXT.text.toString() == "Packing" }
        assertEquals("passport", again.binding.detailTextTXT.text.toString())
    }

    @Test
    fun theEditorUndoesRefusesAShortPasswordAndTrashesAfterAConfirm() {
        val note = saveNote("Draft", text = "first")
        val editor = open(DetailActivity::class.java, note.id).get() as DetailActivity
        waitFor("the loaded note") { editor.binding.detailTextTXT.text.toString() == "first" }
        editor.binding.detailTextTXT.setText("second")
        editor.onOptionsItemSelected(RoboMenuItem(R.id.undo))
        assertEquals("first", editor.binding.detailTextTXT.text.toString())
        editor.onOptionsItemSelected(RoboMenuItem(R.id.redo))
        assertEquals("second", editor.binding.detailTextTXT.text.toString())

        editor.onOptionsItemSelected(RoboMenuItem(R.id.detailPassword))
        answerLatestAlert("12")
        assertEquals("", editor.note.password)
        editor.onOptionsItemSelected(RoboMenuItem(R.id.detailPassword))
        answerLatestAlert("4321")
        assertEquals("4321", editor.note.password)

        editor.onOptionsItemSelected(RoboMenuItem(R.id.delete))
        answerLatestAlert(null)
        waitFor("the trash") { stored(note.id)!!.deleted == 1 }
    }

    @Test
    fun theChecklistAddsChecksAndSavesItsItemsAsJson() {
        val checklist = open(CheckListActivity::class.java, -1).get() as CheckListActivity
        checklist.binding.detailTitleTXT.setText("Shopping")
        checklist.binding.edNewTask.setText("")
        checklist.binding.btnAddTask.performClick()
        assertEquals(0, checklist.adapter.itemCount)
        checklist.binding.edNewTask.setText("milk")
        checklist.binding.btnAddTask.performClick()
        checklist.binding.edNewTask.setText("eggs")
        checklist.binding.btnAddTask.performClick()
        checklist.adapter.getList()[0].done = true
        checklist.adapter.onItemMoved(0, 1)
        checklist.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        waitFor("the saved checklist") { io { database().noteDao().getAll() }.any { it.title == "Shopping" } }
        val saved = io { database().noteDao().getAll() }.first { it.title == "Shopping" }
        assertEquals(Constants.checklistType, saved.type)
        val items = JSONArray(saved.text)
        assertEquals("eggs", items.getJSONObject(0).getString("title"))
        assertTrue(items.getJSONObject(1).getBoolean("done"))
        assertFalse(items.getJSONObject(0).getBoolean("done"))
    }

    @Test
    fun aDrawingIsSavedAndHandedBack() {
        val draw = Robolectric.buildActivity(DrawActivity::class.java).setup().get()
        draw.binding.sketchView.layout(0, 0, 200, 200)
        draw.binding.sketchView.setStrokeColor(Integer.valueOf(0xFF000000.toInt()))
        draw.binding.doneButton.performClick()
        waitFor("the picture") { draw.isFinishing }
        val result = shadowOf(draw).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(draw).resultCode)
        assertTrue(java.io.File(result.data!!.toString()).length() > 0)
    }
}
