package talvirix.notas.ui.main

import android.text.InputType
import android.view.View
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Vista del diálogo que solicita una contraseña numérica y, si se confirma,
 * la asigna a las notas seleccionadas.
 */
@Suppress("UnusedReceiverParameter")
internal class SetPasswordDialog(
    private val builder: fg.c_2,
    private val activity: NotesActivity
) : (ViewManager) -> Unit {

    /**
     * Fills the dialog with a numeric password field; OK applies the text to every note in
     * activity.notes.
     */
    override fun invoke(viewManager: ViewManager) =
        viewManager.buildView()

    @Suppress("UNUSED_VARIABLE", "VARIABLE_NEVER_READ")
    private fun ViewManager.buildView() {

        val internals = gg.a_2.a
        // Contenedor vertical con el campo de texto de la contraseña
        val v = fg.a_2.d.a().invoke(internals.c(internals.b(this), 0)) as View
        val container = v as fg.t_2
        val editText = fg.b_2.X.a().invoke(internals.c(internals.b(container), 0)) as EditText
        val params = LinearLayout.LayoutParams(fg.o_2.a(), LinearLayout.LayoutParams.WRAP_CONTENT)
        fg.o_2.b(params, fg.p_2.a(editText.context, 16))
        editText.layoutParams = params
        editText.maxLines = 1
        editText.minLines = 1
        // Digits only, masked; PasswordConfirmListener still requires at least four characters.
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        internals.a(container, editText)

        // Cancel does nothing, so no password is set.
        builder.r(android.R.string.cancel, NoOpDialogListener)

        builder.v(
            android.R.string.ok,
            PasswordConfirmListener(
                text = editText,
                activity = activity
            )
        )

        // Attached only once the field is inside the container.
        internals.a(this, v)
    }
}
