package talvirix.notas.ui.main

import folders.FoldersDialogFragment.Listener.FolderAction

@Suppress("UnusedReceiverParameter")
internal class ConfirmDeleteDialog(
    private val activity: NotesActivity,
    private val action: FolderAction,
) : (fg.c_2) -> Unit {

    override fun invoke(alertBuilder: fg.c_2) = alertBuilder.buildConfirm()

    /**
     * Yes deletes the folder named by action, which must be a Delete; No does nothing.
     */
    private fun fg.c_2.buildConfirm() {

        v(
            android.R.string.yes,
            ConfirmDeleteListener(
                activity = activity,
                action = action
            )
        )

        r(
            android.R.string.no,
            NoOpDialogCancelListener
        )
    }
}
