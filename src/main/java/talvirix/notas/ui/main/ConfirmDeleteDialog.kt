/*
 * Fills an Anko alert builder with the two buttons of a folder-delete confirmation: yes hands the
 * folder action to ConfirmDeleteListener, and no closes the dialog without any effect.
 */
package talvirix.notas.ui.main

import org.jetbrains.anko.*

import folders.FoldersDialogFragment.Companion.Event as FolderAction

@Suppress("UnusedReceiverParameter")
internal class ConfirmDeleteDialog(
    private val activity: NotesActivity,
    private val action: FolderAction,
) : (AlertBuilder<*>) -> Unit {

    override fun invoke(alertBuilder: AlertBuilder<*>) = alertBuilder.buildConfirm()

    private fun AlertBuilder<*>.buildConfirm() {

        // The action is passed on unchanged and the listener casts it to Delete, so this dialog
        // must only be built for a Delete action.
        positiveButton(
            android.R.string.yes,
            ConfirmDeleteListener(
                activity = activity,
                action = action
            )
        )

        negativeButton(
            android.R.string.no,
            NoOpDialogCancelListener
        )
    }
}
