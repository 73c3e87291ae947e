/*
 * A negative-button listener that does nothing, so the button only closes the dialog.
 */
package talvirix.notas.ui.main

import android.content.DialogInterface

@Suppress("UnusedReceiverParameter")
internal object NoOpDialogCancelListener : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = Unit
}
