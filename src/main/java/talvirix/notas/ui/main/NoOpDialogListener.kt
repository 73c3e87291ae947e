/*
 * A no-op listener, used as the cancel button of the set-password dialog.
 */
package talvirix.notas.ui.main

import android.content.DialogInterface

@Suppress("UnusedReceiverParameter")
internal object NoOpDialogListener : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = Unit
}
