/*
 * Supplies CreationExtras for view model creation. It uses the caller's provider when one is given
 * and otherwise falls back to the activity's defaults.
 */
package talvirix.notas.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val provider: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * A null provider falls back to the defaults, and a non-null provider's result is used as it
     * is.
     */
    override fun invoke(): CreationExtras =
        provider?.invoke()
            ?: activity.defaultViewModelCreationExtras

}
