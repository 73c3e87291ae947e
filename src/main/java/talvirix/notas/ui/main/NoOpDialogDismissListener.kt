/*
 * A no-op listener, used as the cancel button of the folder rename dialog.
 */
package talvirix.notas.ui.main

import android.content.DialogInterface

@Suppress("UnusedReceiverParameter")
internal object NoOpDialogDismissListener : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = Unit
}
