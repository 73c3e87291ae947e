/*
 * Builds the body of a dialog that sets one numeric password on all selected notes. The view is a
 * vertical layout with a single-line masked number field, and the method adds cancel and OK
 * buttons to the given builder. OK hands the field to PasswordConfirmListener, which reads, checks
 * and applies the value only when clicked. Unlike CreatePasswordDialog, no note is passed in,
 * because the listener works on the activity's selection.
 */
package talvirix.notas.ui.main

import org.jetbrains.anko.*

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
    private val builder: AlertBuilder<*>,
    private val activity: NotesActivity
) : (ViewManager) -> Unit {

    override fun invoke(viewManager: ViewManager) =
        viewManager.buildView()

    @Suppress("UNUSED_VARIABLE", "VARIABLE_NEVER_READ")
    private fun ViewManager.buildView() {

        val internals = AnkoInternals
        // Contenedor vertical con el campo de texto de la contraseña
        val v = `$$Anko$Factories$CustomViews`.VERTICAL_LAYOUT_FACTORY.invoke(internals.wrapContextIfNeeded(internals.getContext(this), 0)) as View
        val container = v as _LinearLayout
        val editText = `$$Anko$Factories$Sdk27View`.EDIT_TEXT.invoke(internals.wrapContextIfNeeded(internals.getContext(container), 0)) as EditText
        val params = LinearLayout.LayoutParams(matchParent, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The 16 dp margin is converted with the field's density, so at a density of 2.0 it
        // becomes 32 px.
        params.margin = editText.context.dip(16)
        editText.layoutParams = params
        editText.maxLines = 1
        editText.minLines = 1
        // Input is numeric and masked. The four-character minimum is checked later in
        // PasswordConfirmListener and is not enforced here.
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        internals.addView(container, editText)

        // Cancel leaves the selected notes and multi-select mode untouched.
        builder.negativeButton(android.R.string.cancel, NoOpDialogListener)

        builder.positiveButton(
            android.R.string.ok,
            PasswordConfirmListener(
                text = editText,
                activity = activity
            )
        )

        // The container is attached last, after the field is inside it and both buttons are
        // registered.
        internals.addView(this, v)
    }
}
