/*
 * Robolectric tests for the home-screen widget. WidgetService is started to get a
 * RemoteViewsFactory, whose rows come from WidgetDataProvider and are inflated into real views for
 * checking. Taps are sent straight to CollectionWidget.onReceive, and the test reads which
 * activity was started. The last test saves a note after the factory is created and checks that
 * the list picks it up.
 */
package talvirix.notas.widget

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViewsService
import android.widget.TextView
import app.core.Constants
import models.Note
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import talvirix.notas.R
import talvirix.notas.database
import talvirix.notas.io
import talvirix.notas.saveNote
import talvirix.notas.ui.detail.CheckListActivity
import talvirix.notas.ui.detail.DetailActivity
import talvirix.notas.ui.main.NotesActivity
import talvirix.notas.waitFor

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The empty Intent is passed to onGetViewFactory, and onCreate is called on the factory before
     * any rows are asked for.
     */
    private fun factory(): RemoteViewsService.RemoteViewsFactory =
        Robolectric.setupService(WidgetService::class.java).onGetViewFactory(Intent()).also { it.onCreate() }

    private fun row(factory: RemoteViewsService.RemoteViewsFactory, title: String): View {
        // indexOfFirst returns -1 when no item has the title.
        val position = WidgetDataProvider.getItems().indexOfFirst { (it as Note).title == title }
        // getViewAt returns RemoteViews, and apply inflates them into a View inside a throwaway
        // FrameLayout.
        return factory.getViewAt(position).apply(app, FrameLayout(app))
    }

    @Test
    fun theWidgetListsLiveNotesChecklistItemsAndHidesLockedText() {
        saveNote("Widget plain", text = "hello")
        saveNote("Widget list", text = """[{"title":"milk","done":false},{"title":"eggs","done":true}]""", type = Constants.checklistType)
        saveNote("Widget locked", text = "secret", password = "1234")
        val trashed = saveNote("Widget trashed")
        // Marking the note deleted after saving it must keep it out of the widget.
        io { database().noteDao().update(trashed.apply { deleted = 1 }) }
        val factory = factory()
        waitFor("the notes") { WidgetDataProvider.getItems().any { (it as Note).title == "Widget locked" } }
        assertTrue(WidgetDataProvider.getItems().none { (it as Note).title == "Widget trashed" })

        assertEquals("hello", row(factory, "Widget plain").findViewById<TextView>(R.id.noteTextTXT).text.toString())
        val items = row(factory, "Widget list").findViewById<TextView>(R.id.noteTextTXT).text.toString()
        // Each checklist line starts with an empty box for undone items and a ticked box for done
        // ones, and every line ends in a newline.
        assertEquals("\u25a1 milk\n\u2611 eggs\n", items)
        val locked = row(factory, "Widget locked")
        // A locked note hides its text and shows the lock image instead.
        assertEquals(View.GONE, locked.findViewById<View>(R.id.noteTextTXT).visibility)
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.notePassIMG).visibility)
        factory.onDestroy()
    }

    @Test
    fun tapsOpenTheEditorsButNotALockedNoteThePenANewNoteAndTheTitleTheNotes() {
        val widget = CollectionWidget()
        fun tap(intent: Intent): String? {
            widget.onReceive(app, intent)
            // Reading nextStartedActivity removes the intent from the queue, so each tap sees only
            // its own launch.
            return shadowOf(app).nextStartedActivity?.component?.className
        }
        // Builds a row tap whose action is EXTRA_ITEM, with the note id, the type and the lock
        // flag as extras.
        fun row(id: Int, type: String, locked: Boolean) = Intent(CollectionWidget.EXTRA_ITEM)
            .putExtra(CollectionWidget.EXTRA_ITEM, id).putExtra(CollectionWidget.EXTRA_TYPE, type)
            .putExtra(CollectionWidget.EXTRA_ITEM_LOCK, locked)
        // The type decides which editor opens.
        assertEquals(CheckListActivity::class.java.name, tap(row(3, Constants.checklistType, false)))
        assertEquals(DetailActivity::class.java.name, tap(row(4, Constants.defaultType, false)))
        // A locked note opens nothing.
        assertNull(tap(row(5, Constants.defaultType, true)))
        assertEquals(DetailActivity::class.java.name, tap(Intent(CollectionWidget.EXTRA_MAIN_ADD_NOTE)))
        assertEquals(NotesActivity::class.java.name, tap(Intent(CollectionWidget.ADD_NOTE)))
    }

    @Test
    fun theListFollowsChangesToTheNotes() {
        saveNote("Widget before")
        val factory = factory()
        // The first load must be seen before the second note is saved, so the later change is a
        // real update.
        waitFor("the first load") { WidgetDataProvider.getItems().any { (it as Note).title == "Widget before" } }
        saveNote("Widget later")
        var seen = false
        // Each pass idles the main looper and checks for the new note, then sleeps between checks.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (WidgetDataProvider.getItems().any { (it as Note).title == "Widget later" }) { seen = true; return@repeat }
            Thread.sleep(100)
        }
        // The factory is destroyed before the assertion, so it is released even when the note
        // never appears.
        factory.onDestroy()
        assertTrue(seen)
    }
}
