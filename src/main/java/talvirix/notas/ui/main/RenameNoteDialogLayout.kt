package talvirix.notas.ui.main

import org.jetbrains.anko.*

import android.view.View
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout
import app.core.showSnackbarRes
import models.Note
import talvirix.notas.R

class RenameNoteDialogLayout(
    private val builder: AlertBuilder<*>,
    private val note: Note,
    private val activity: NotesActivity
) : (ViewManager) -> Unit {

    override fun invoke(customView: ViewManager) {
        createLayout(customView)
    }

    private fun createLayout(customView: ViewManager) {
        val function = `$$Anko$Factories$CustomViews`
        val helper = AnkoInternals
        val view = helper.wrapContextIfNeeded(helper.getContext(customView), 0)
        val invoke = function.VERTICAL_LAYOUT_FACTORY.invoke(view) as View
        val counter2 = invoke as _LinearLayout
        val view2 = helper.wrapContextIfNeeded(helper.getContext(counter2), 0)
        val function2 = `$$Anko$Factories$Sdk27View`
        val invoke2 = function2.EDIT_TEXT.invoke(view2) as View
        val view1 = invoke2 as EditText
        val linearLayoutParams = LinearLayout.LayoutParams(matchParent, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            this.margin = view1.context.dip(16)
        }
        view1.layoutParams = linearLayoutParams
        // The field starts with the current title, so the user edits it instead of retyping it.
        view1.setText(note.title)
        helper.addView(counter2, invoke2)

        builder.negativeButton(android.R.string.cancel) { }
        builder.positiveButton(android.R.string.ok) {
            val newName = view1.text.toString()
            // The title changes only for a non-empty name. An empty field leaves the note as it
            // was and shows a snackbar.
            if (newName.isNotEmpty()) {
                // This modifies the captured Note itself, then passes that same object to
                // updateNote.
                note.title = newName
                activity.viewModel.saveNote(note)
            } else {
                activity.showSnackbarRes(activity.binding.root, R.string.note_new_name_dialog_error)
            }
        }

        helper.addView(customView, invoke)
    }
}
