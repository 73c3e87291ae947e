/*
 * Builds the body of the folder-name dialog: a vertical layout that holds one single-line text
 * field and is attached to the dialog's view manager. The same call registers Cancel and OK
 * buttons on the captured builder, so it has to run before that builder creates the dialog. When
 * OK is pressed, the field's text is read and the activity's view model is asked to create a
 * folder with that name.
 */
package talvirix.notas.ui.main

import org.jetbrains.anko.*

import android.text.InputType
import android.view.View
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout
import app.core.showSnackbarRes
import talvirix.notas.R

class FolderNameDialogLayout(
    private val builder: AlertBuilder<*>,
    private val activity: NotesActivity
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
        // The field spans the full width and has a 16dp margin on each side, converted to pixels
        // with the field's own context.
        val linearLayoutParams = LinearLayout.LayoutParams(matchParent, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            this.margin = editText.context.dip(16)
        }
        editText.layoutParams = linearLayoutParams
        editText.maxLines = 1
        editText.minLines = 1
        editText.inputType = InputType.TYPE_CLASS_TEXT
        helper.addView(linearLayout, fieldView)

        builder.negativeButton(android.R.string.cancel) { }
        builder.positiveButton(android.R.string.ok) {
            val name = editText.text.toString()
            // Only an empty string is refused, so a whitespace-only name such as " " still reaches
            // createFolder; empty input shows an error snackbar instead.
            if (name.isNotEmpty()) {
                activity.viewModel.createFolder(name)
            } else {
                activity.showSnackbarRes(activity.binding.root, R.string.folder_title_error)
            }
        }

        helper.addView(customView, layout)
    }
}
