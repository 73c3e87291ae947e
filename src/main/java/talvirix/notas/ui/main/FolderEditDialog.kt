package talvirix.notas.ui.main

import folders.FoldersDialogFragment.Listener.FolderAction
import talvirix.notas.R

@Suppress("UnusedReceiverParameter")
internal class FolderEditDialog(
    private val activity: NotesActivity,
    private val action: FolderAction
) : (fg.c_2) -> Unit {

    override fun invoke(alertBuilder: fg.c_2) = alertBuilder.buildFolderDialog()

    /**
     * Sets the title, then passes this same builder to RenameDialogBuilder so its buttons are
     * registered on it.
     */
    private fun fg.c_2.buildFolderDialog() {

        setTitle(
            activity.getString(R.string.folder_title)
        )

        fg.d_2.a(
            this,
            RenameDialogBuilder(
                builder = this,
                action = action,
                activity = activity
            )
        )
    }
}
