/*
 * On OK in the rename dialog, renames the folder from the Rename action to the typed text and
 * ignores empty input.
 */
package talvirix.notas.ui.main

import android.content.DialogInterface
import android.widget.EditText
import folders.FoldersDialogFragment.Companion.Event as FolderAction

@Suppress("UnusedReceiverParameter")
internal class RenameConfirmListener(
    private val text: EditText,
    private val activity: NotesActivity,
    private val action: FolderAction,
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface): Unit = with(activity) {
        // The text is read at click time from the field shared with RenameDialogBuilder, so it
        // holds the user's edit.
        val newName = text.text.toString()

        // The text is not trimmed, so a name made only of spaces passes this check.
        if (newName.isNotEmpty()) {
            // The cast throws ClassCastException for any action other than Rename.
            viewModel.renameFolder(
                (action as FolderAction.Rename).folder,
                newName
            )
        }
    }
}
