package talvirix.notas.ui.main

import android.text.InputType
import android.view.View
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout
import core.showSnackbarRes
import fg.a_2
import fg.b_2
import fg.c_2
import fg.o_2
import fg.p_2
import fg.t_2
import talvirix.notas.R

/**
 * Builds the single text field for naming a new folder; it runs as a function over the ViewManager
 * it is given.
 */
class FolderNameDialogLayout(
    private val builder: c_2<*>,
    private val activity: NotesActivity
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
        // Setting maxLines and minLines both to 1 keeps the field to exactly one line.
        view1.maxLines = 1
        view1.minLines = 1
        view1.inputType = InputType.TYPE_CLASS_TEXT
        helper.a(counter2, invoke2)

        builder.r(android.R.string.cancel) { }
        builder.v(android.R.string.ok) {
            val name = view1.text.toString()
            // An empty name never reaches createFolder and shows a snackbar instead. A name of
            // only spaces is not empty and is accepted.
            if (name.isNotEmpty()) {
                activity.viewModel.createFolder(name)
            } else {
                activity.showSnackbarRes(activity.binding.root, R.string.folder_title_error)
            }
        }

        helper.a(customView, invoke)
    }
}
