package talvirix.notas.ui.main

import android.view.View
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout
import core.showSnackbarRes
import fg.a_2
import fg.b_2
import fg.c_2
import fg.o_2
import fg.p_2
import fg.t_2
import models.Note
import talvirix.notas.R

class RenameNoteDialogLayout(
    private val builder: c_2<*>,
    private val note: Note,
    private val activity: NotesActivity
) : (ViewManager) -> Unit {

    override fun invoke(customView: ViewManager) {
        createLayout(customView)
    }

    private fun createLayout(customView: ViewManager) {
        val function = a_2.d
        val helper = gg.a_2.a
        val view = helper.c(helper.b(customView), 0)
        val invoke = function.a().invoke(view) as View
        val counter2 = invoke as t_2
        val view2 = helper.c(helper.b(counter2), 0)
        val function2 = b_2.X
        val invoke2 = function2.a().invoke(view2) as View
        val view1 = invoke2 as EditText
        val linearLayoutParams = LinearLayout.LayoutParams(o_2.a(), LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            o_2.b(this, p_2.a(view1.context, 16))
        }
        view1.layoutParams = linearLayoutParams
        // The field starts with the current title, so the user edits it instead of retyping it.
        view1.setText(note.title)
        helper.a(counter2, invoke2)

        builder.r(android.R.string.cancel) { }
        builder.v(android.R.string.ok) {
            val newName = view1.text.toString()
            // The title changes only for a non-empty name. An empty field leaves the note as it
            // was and shows a snackbar.
            if (newName.isNotEmpty()) {
                // This modifies the captured Note itself, then passes that same object to
                // updateNote.
                note.title = newName
                activity.viewModel.updateNote(note)
            } else {
                activity.showSnackbarRes(activity.binding.root, R.string.note_new_name_dialog_error)
            }
        }

        helper.a(customView, invoke)
    }
}
