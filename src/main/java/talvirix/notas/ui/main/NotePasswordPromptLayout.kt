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

/**
 * Asks for the note's password and runs action only when the typed text matches it exactly.
 */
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
        view1.maxLines = 1
        view1.minLines = 1
        // Same numeric, masked single-line field as PinDialogLayout.
        view1.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        helper.addView(counter2, invoke2)

        builder.negativeButton(android.R.string.cancel) { }
        builder.positiveButton(android.R.string.ok) {
            val password = view1.text.toString()
            // Exact string comparison only. On a mismatch, action is not run and a snackbar
            // reports the error.
            if (password == note.password) {
                action()
            } else {
                activity.showSnackbarRes(activity.binding.root, R.string.note_password_dialog_error)
            }
        }

        helper.addView(customView, invoke)
    }
}
