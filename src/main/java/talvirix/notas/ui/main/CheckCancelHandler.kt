/*
 * Dialog callback object whose handler ignores the dialog and does nothing.
 */
package talvirix.notas.ui.main

import android.content.DialogInterface

object CheckCancelHandler : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        onClick(it)
    }

    private fun onClick(@Suppress("UNUSED_PARAMETER") it: DialogInterface) {
    }
}
