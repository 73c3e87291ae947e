package talvirix.notas

import android.os.Looper
import app.core.Constants
import models.Note
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import talvirix.notas.database.NoteDatabase
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The app's one database, as the started app uses it. */
fun database(): NoteDatabase = NoteDatabase.getInstance(RuntimeEnvironment.getApplication())

/** Runs a block off the main thread, as the app's database calls run, and waits for it. */
fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

/** Saves a note and returns it with its id. */
fun saveNote(
    title: String,
    text: String = "text of $title",
    folder: String = Constants.defaultFolder,
    favorite: Boolean = false,
    password: String = "",
    type: String = Constants.defaultType
): Note = io {
    val note = Note(0, title, text, "2026-01-01 10:00:00.0", "2026-01-02 10:00:00.0", password, -1, type, folder, 0, "[]", -16777216, 16, "", favorite, "", -1)
    database().noteDao().insertAll(note)
    database().noteDao().getAll().first { it.title == title }
}

/** Lets the main thread and the app's background work run until the condition holds. */
fun waitFor(what: String = "condition", condition: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("Timed out waiting for $what")
}

/** The note as the database holds it now. */
fun stored(id: Int): Note? = io { database().noteDao().getById(id) }

/** The alert dialog on screen, its field typed into and its button pressed. */
fun answerLatestAlert(text: String?, button: Int = android.content.DialogInterface.BUTTON_POSITIVE) {
    val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
    if (text != null) findEditText(dialog.window!!.decorView)!!.setText(text)
    dialog.getButton(button).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

private fun findEditText(view: android.view.View): android.widget.EditText? = when (view) {
    is android.widget.EditText -> view
    is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
    else -> null
}

/** Whether a finger can reach the view: brought on screen by the views that scroll it, it has a size and lies whole in its window. */
fun reachable(view: android.view.View): Boolean {
    view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return view.height > 0 && at[1] >= 0 && at[1] + view.height <= view.rootView.height
}
