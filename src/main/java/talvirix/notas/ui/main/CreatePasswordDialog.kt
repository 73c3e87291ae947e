/*
 * Builds the custom view of a dialog that asks for a numeric password for one note. The view is a
 * vertical layout holding a single-line EditText, and the method also adds cancel and OK buttons
 * to the given builder. OK passes the field, the note and the activity to
 * NotePasswordCheckHandler.
 */
package talvirix.notas.ui.main

import org.jetbrains.anko.*

import android.text.InputType
import android.view.View
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout
import models.Note

/**
 * Vista personalizada del diálogo que pide la contraseña numérica de una nota.
 */
@Suppress("UnusedReceiverParameter")
internal class CreatePasswordDialog(
    private val builder: AlertBuilder<*>,
    private val note: Note,
    private val activity: NotesActivity
) : (ViewManager) -> Unit {

    override fun invoke(passwordDialog: ViewManager): Unit = with(passwordDialog) {

        val internals = AnkoInternals
        // Contenedor vertical con el campo de texto de la contraseña
        val layout = `$$Anko$Factories$CustomViews`.VERTICAL_LAYOUT_FACTORY.invoke(internals.wrapContextIfNeeded(internals.getContext(passwordDialog), 0)) as View
        // The layout is created from the dialog's context but attached only at the end, after the
        // field and both buttons are set up.
        val container = layout as _LinearLayout
        val editText = `$$Anko$Factories$Sdk27View`.EDIT_TEXT.invoke(internals.wrapContextIfNeeded(internals.getContext(container), 0)) as EditText
        val params = LinearLayout.LayoutParams(matchParent, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The 16 dp margin is converted to pixels with the field's display density, so at a
        // density of 2.0 it becomes 32 px.
        params.margin = editText.context.dip(16)
        editText.layoutParams = params
        editText.maxLines = 1
        editText.minLines = 1
        // Combining these flags gives numeric input that is masked as a password.
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        internals.addView(container, editText)

        builder.negativeButton(android.R.string.cancel, CheckCancelHandler)
        // The handler gets the EditText itself rather than its text, so it can see what was typed
        // up to the moment OK is clicked.
        builder.positiveButton(
            android.R.string.ok,
            NotePasswordCheckHandler(editText, note, activity)
        )

        internals.addView(passwordDialog, layout)
    }
}
