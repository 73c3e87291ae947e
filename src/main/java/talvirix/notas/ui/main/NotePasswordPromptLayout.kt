/*
 * Builds the password prompt for a locked note: a vertical layout with one single-line, masked
 * numeric field, added to the dialog's view manager. Cancel and OK buttons are registered on the
 * captured builder during the same call, so it must run before the dialog is created. When OK is
 * pressed, the typed text is compared with the note's password. The supplied action runs only on
 * an exact match; any other input shows an error snackbar on the activity's root view.
 */
package talvirix.notas.ui.main

import org.jetbrains.anko.*

import android.text.InputType
import android.view.View
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout
import app.core.showSnackbarRes
import models.Note
import talvirix.notas.R

class NotePasswordPromptLayout(
    private val builder: AlertBuilder<*>,
    private val note: Note,
    private val action: () -> Unit,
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
        editText.maxLines = 1
        editText.minLines = 1
        // This is the same input type that PinDialogLayout uses, giving a numeric keyboard and
        // hidden characters.
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        helper.addView(linearLayout, fieldView)

        builder.negativeButton(android.R.string.cancel) { }
        builder.positiveButton(android.R.string.ok) {
            val password = editText.text.toString()
            // The comparison is exact, so typing 1234 against a stored 01234 fails.
            if (password == note.password) {
                action()
            } else {
                activity.showSnackbarRes(activity.binding.root, R.string.note_password_dialog_error)
            }
        }

        helper.addView(customView, layout)
    }
}
