package talvirix.notas.ui.main

import android.text.InputType
import android.view.View
import android.view.ViewManager
import android.widget.EditText
import android.widget.LinearLayout
import folders.FoldersDialogFragment.Listener.FolderAction

@Suppress("UnusedReceiverParameter")
internal class RenameDialogBuilder(
    private val builder: fg.c_2,
    private val action: FolderAction,
    private val activity: NotesActivity
) : (ViewManager) -> Unit {

    override fun invoke(viewManager: ViewManager) = viewManager.buildRenameView()

    /**
     * Builds the rename body: one text field in a container, a cancel button that does nothing,
     * and an OK button that renames.
     */
    private fun ViewManager.buildRenameView() {
        val internals = gg.a_2.a
        // Contenedor vertical con el campo del nuevo nombre de la carpeta
        val view = fg.a_2.d.a().invoke(internals.c(internals.b(this), 0)) as View
        val container = view as fg.t_2
        val editText = fg.b_2.X.a().invoke(internals.c(internals.b(container), 0)) as EditText
        val params = LinearLayout.LayoutParams(fg.o_2.a(), LinearLayout.LayoutParams.WRAP_CONTENT)
        fg.o_2.b(params, fg.p_2.a(editText.context, 16))
        editText.layoutParams = params
        editText.maxLines = 1
        editText.minLines = 1
        editText.inputType = InputType.TYPE_CLASS_TEXT

        // Prefills the current folder name; a non-Rename action throws ClassCastException here,
        // before any button is set.
        editText.setText((action as FolderAction.Rename).folder.name)
        internals.a(container, editText)

        builder.r(android.R.string.cancel, NoOpDialogDismissListener)
        builder.v(
            android.R.string.ok,
            RenameConfirmListener(
                text = editText,
                activity = activity,
                action = action
            ))
        // The container is attached last, after the field and buttons are set.
        internals.a(this, view)
    }

}
