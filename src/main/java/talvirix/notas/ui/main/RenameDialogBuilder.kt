/*
 * Builds the body of the folder rename dialog: a vertical layout with one single-line text field,
 * prefilled with the folder's current title. It also adds cancel and OK buttons to the shared
 * builder. OK passes the same EditText to RenameConfirmListener, which reads the edited name when
 * it is clicked.
 */
package talvirix.notas.ui.main

import org.jetbrains.anko.*

import android.text.InputType
import android.view.View
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout
import folders.FoldersDialogFragment.Companion.Event as FolderAction

@Suppress("UnusedReceiverParameter")
internal class RenameDialogBuilder(
    private val builder: AlertBuilder<*>,
    private val action: FolderAction,
    private val activity: NotesActivity
) : (ViewManager) -> Unit {

    override fun invoke(viewManager: ViewManager) = viewManager.buildRenameView()

    private fun ViewManager.buildRenameView() {
        val internals = AnkoInternals
        // Contenedor vertical con el campo del nuevo nombre de la carpeta
        val view = `$$Anko$Factories$CustomViews`.VERTICAL_LAYOUT_FACTORY.invoke(internals.wrapContextIfNeeded(internals.getContext(this), 0)) as View
        val container = view as _LinearLayout
        val editText = `$$Anko$Factories$Sdk27View`.EDIT_TEXT.invoke(internals.wrapContextIfNeeded(internals.getContext(container), 0)) as EditText
        val params = LinearLayout.LayoutParams(matchParent, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The 16 dp margin is scaled by screen density, so at a density of 3.0 it becomes 48 px.
        params.margin = editText.context.dip(16)
        editText.layoutParams = params
        editText.maxLines = 1
        editText.minLines = 1
        editText.inputType = InputType.TYPE_CLASS_TEXT

        // Prefilling needs a Rename action, because any other variant fails this cast before the
        // dialog shows.
        editText.setText((action as FolderAction.Rename).folder.title)
        internals.addView(container, editText)

        // Cancel does nothing beyond the dialog's own dismissal, and the folder keeps its name.
        builder.negativeButton(android.R.string.cancel, NoOpDialogDismissListener)
        builder.positiveButton(
            android.R.string.ok,
            RenameConfirmListener(
                text = editText,
                activity = activity,
                action = action
            ))
        // The container is added to the dialog last, so it is attached with the field already
        // inside.
        internals.addView(this, view)
    }

}
