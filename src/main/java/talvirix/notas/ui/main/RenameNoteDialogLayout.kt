/*
 * Builds the rename dialog for one note: a vertical layout with a text field prefilled with the
 * note's current title, added to the dialog's view manager. Cancel and OK buttons are registered
 * on the captured builder in the same call. When OK is pressed, a non-empty name is written into
 * the note's title in place and the note is passed to saveNote. An empty field shows an error
 * snackbar and leaves the note unchanged.
 */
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
        val customViewFactories = `$$Anko$Factories$CustomViews`
        val helper = AnkoInternals
        val layoutContext = helper.wrapContextIfNeeded(helper.getContext(customView), 0)
        val layout = customViewFactories.VERTICAL_LAYOUT_FACTORY.invoke(layoutContext) as View
        val linearLayout = layout as _LinearLayout
        val fieldContext = helper.wrapContextIfNeeded(helper.getContext(linearLayout), 0)
        val viewFactories = `$$Anko$Factories$Sdk27View`
        val fieldView = viewFactories.EDIT_TEXT.invoke(fieldContext) as View
        val editText = fieldView as EditText
        val linearLayoutParams = LinearLayout.LayoutParams(matchParent, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            this.margin = editText.context.dip(16)
        }
        editText.layoutParams = linearLayoutParams
        // Because of the prefill, pressing OK without editing saves the note with its current
        // title. No line limit or input type is set, so the field keeps the EditText defaults.
        editText.setText(note.title)
        helper.addView(linearLayout, fieldView)

        builder.negativeButton(android.R.string.cancel) { }
        builder.positiveButton(android.R.string.ok) {
            val newName = editText.text.toString()
            if (newName.isNotEmpty()) {
                note.title = newName
                activity.viewModel.saveNote(note)
            } else {
                activity.showSnackbarRes(activity.binding.root, R.string.note_new_name_dialog_error)
            }
        }

        helper.addView(customView, layout)
    }
}
