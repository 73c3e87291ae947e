package talvirix.notas.ui.main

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
    private val builder: fg.c_2,
    private val note: Note,
    private val activity: NotesActivity
) : (ViewManager) -> Unit {

    /**
     * Fills the dialog for one note: a container with one password field, plus cancel and OK
     * buttons registered on builder.
     */
    override fun invoke(passwordDialog: ViewManager): Unit = with(passwordDialog) {

        val internals = gg.a_2.a
        // Contenedor vertical con el campo de texto de la contraseña
        val layout = fg.a_2.d.a().invoke(internals.c(internals.b(passwordDialog), 0)) as View
        val container = layout as fg.t_2
        val editText = fg.b_2.X.a().invoke(internals.c(internals.b(container), 0)) as EditText
        val params = LinearLayout.LayoutParams(fg.o_2.a(), LinearLayout.LayoutParams.WRAP_CONTENT)
        fg.o_2.b(params, fg.p_2.a(editText.context, 16))
        editText.layoutParams = params
        editText.maxLines = 1
        editText.minLines = 1
        // Digits only, shown masked.
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        internals.a(container, editText)

        builder.r(android.R.string.cancel, CheckCancelHandler)
        // OK hands the typed text, the note and the activity to NotePasswordCheckHandler.
        builder.v(
            android.R.string.ok,
            NotePasswordCheckHandler(editText, note, activity)
        )

        internals.a(passwordDialog, layout)
    }
}
