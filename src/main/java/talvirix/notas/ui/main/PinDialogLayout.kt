package talvirix.notas.ui.main

import android.text.InputType
import android.view.View
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout
import fg.a_2
import fg.b_2
import fg.c_2
import fg.o_2
import fg.p_2
import fg.t_2

/**
 * code is passed on unchanged to both savePassword and onPasswordTooShort.
 */
class PinDialogLayout(
    private val builder: c_2<*>,
    private val activity: NotesActivity,
    private val code: Int
) : (ViewManager) -> Unit {

    override fun invoke(customView: ViewManager) {
        createLayout(customView)
    }

    private fun createLayout(customView: ViewManager) {
        val function = a_2.d
        val helper = gg.a_2.a
        val view = helper.c(helper.b(customView), 0)
        val invoke = function.a().invoke(view) as View
        val counter2 = invoke as t_2
        val view2 = helper.c(helper.b(counter2), 0)
        val function2 = b_2.X
        val invoke2 = function2.a().invoke(view2) as View
        val view1 = invoke2 as EditText
        val linearLayoutParams = LinearLayout.LayoutParams(o_2.a(), LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            o_2.b(this, p_2.a(view1.context, 16))
        }
        view1.layoutParams = linearLayoutParams
        view1.maxLines = 1
        view1.minLines = 1
        // Numeric keyboard with masked digits.
        view1.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        helper.a(counter2, invoke2)

        builder.r(android.R.string.cancel) { }
        builder.v(android.R.string.ok) {
            val password = view1.text
            // At least four characters are required: "123" goes to onPasswordTooShort and "1234"
            // is saved. Characters are counted as typed, so leading zeros count.
            if (password.length >= 4) {
                activity.viewModel.savePassword(password.toString(), code)
            } else {
                activity.onPasswordTooShort(code)
            }
        }

        helper.a(customView, invoke)
    }
}
