/*
 * Fills an alert builder for renaming a folder. It sets the folder title string and hands the body
 * and buttons to RenameDialogBuilder, which gets this same builder so that it can add OK and
 * cancel.
 */
package talvirix.notas.ui.main

import org.jetbrains.anko.*

import folders.FoldersDialogFragment.Companion.Event as FolderAction
import talvirix.notas.R

@Suppress("UnusedReceiverParameter")
internal class FolderEditDialog(
    private val activity: NotesActivity,
    private val action: FolderAction
) : (AlertBuilder<*>) -> Unit {

    override fun invoke(alertBuilder: AlertBuilder<*>) = alertBuilder.buildFolderDialog()

    private fun AlertBuilder<*>.buildFolderDialog() {

        setTitle(
            activity.getString(R.string.folder_title)
        )

        // The builder is passed as this so RenameDialogBuilder registers its buttons on the same
        // dialog.
        customView(
            RenameDialogBuilder(
                builder = this,
                action = action,
                activity = activity
            )
        )
    }
}
