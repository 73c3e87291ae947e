package talvirix.notas.ui.main

import org.jetbrains.anko.*

import android.text.InputType
import android.view.View
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout
import app.core.showSnackbarRes
import talvirix.notas.R

/**
 * Builds the single text field for naming a new folder; it runs as a function over the ViewManager
 * it is given.
 */
class FolderNameDialogLayout(
    private val builder: AlertBuilder<*>,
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
        // Setting maxLines and minLines both to 1 keeps the field to exactly one line.
        view1.maxLines = 1
        view1.minLines = 1
        view1.inputType = InputType.TYPE_CLASS_TEXT
        helper.addView(counter2, invoke2)

        builder.negativeButton(android.R.string.cancel) { }
        builder.positiveButton(android.R.string.ok) {
            val name = view1.text.toString()
            // An empty name never reaches createFolder and shows a snackbar instead. A name of
            // only spaces is not empty and is accepted.
            if (name.isNotEmpty()) {
                activity.viewModel.createFolder(name)
            } else {
                activity.showSnackbarRes(activity.binding.root, R.string.folder_title_error)
            }
        }

        helper.addView(customView, invoke)
    }
}
