package talvirix.notas.ui.main

import org.jetbrains.anko.*

import android.text.InputType
import android.view.View
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout

/**
 * code is passed on unchanged to both savePassword and onPasswordTooShort.
 */
class PinDialogLayout(
    private val builder: AlertBuilder<*>,
    private val activity: NotesActivity,
    private val code: Int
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
        // Numeric keyboard with masked digits.
        view1.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        helper.addView(counter2, invoke2)

        builder.negativeButton(android.R.string.cancel) { }
        builder.positiveButton(android.R.string.ok) {
            val password = view1.text
            // At least four characters are required: "123" goes to onPasswordTooShort and "1234"
            // is saved. Characters are counted as typed, so leading zeros count.
            if (password.length >= 4) {
                activity.viewModel.setNotePassword(password.toString(), code)
            } else {
                activity.onPasswordTooShort(code)
            }
        }

        helper.addView(customView, invoke)
    }
}
