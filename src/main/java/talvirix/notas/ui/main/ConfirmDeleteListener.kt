/*
 * When the delete confirmation is accepted, asks the activity's view model to delete the folder
 * carried by the action.
 */
package talvirix.notas.ui.main

import android.content.DialogInterface
import folders.FoldersDialogFragment.Companion.Event as FolderAction

@Suppress("UnusedReceiverParameter")
internal class ConfirmDeleteListener(
    private val activity: NotesActivity,
    private val action: FolderAction,
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface): Unit = with(activity) {

        // The action must be a Delete event, because any other variant makes this cast throw
        // ClassCastException.
        viewModel.deleteFolder(
            (action as FolderAction.Delete).folder
        )
    }
}
