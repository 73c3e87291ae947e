/*
 * Builds the dialog for choosing a note PIN: a vertical layout with one single-line, masked
 * numeric field, added to the dialog's view manager. Cancel and OK buttons are registered on the
 * captured builder in the same call. When OK is pressed, a PIN of at least four characters goes to
 * the view model's setNotePassword together with code. Shorter input goes to the activity's
 * onPasswordTooShort with the same code.
 */
package talvirix.notas.ui.main

import org.jetbrains.anko.*

import android.text.InputType
import android.view.View
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout

class PinDialogLayout(
    private val builder: AlertBuilder<*>,
    private val activity: NotesActivity,
    private val code: Int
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
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        helper.addView(linearLayout, fieldView)

        builder.negativeButton(android.R.string.cancel) { }
        builder.positiveButton(android.R.string.ok) {
            val password = editText.text
            // Only the length is checked: "123" (length 3) goes to onPasswordTooShort, while
            // "1234" is accepted.
            if (password.length >= 4) {
                activity.viewModel.setNotePassword(password.toString(), code)
            } else {
                activity.onPasswordTooShort(code)
            }
        }

        helper.addView(customView, layout)
    }
}
