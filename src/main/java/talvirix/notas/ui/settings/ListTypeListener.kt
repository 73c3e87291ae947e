/*
 * Stores the layout picked in a two-item selector dialog, where index 0 saves the list layout and
 * index 1 saves the grid layout under one shared layout key.
 */
package talvirix.notas.ui.settings

import android.content.DialogInterface
import app.core.Constants
import app.core.putPref

internal class ListTypeListener(private val parent: SettingsActivity) : (DialogInterface, Int) -> Unit {
    fun onListTypeSelected(dialog: DialogInterface, which: Int) {
        // Any other index writes nothing.
        when (which) {
            0 -> parent.putPref(value = Constants.layoutList, key = Constants.layoutKey)
            1 -> parent.putPref(value = Constants.layoutGrid, key = Constants.layoutKey)
        }
    }

    override fun invoke(dialog: DialogInterface, which: Int) {
        onListTypeSelected(dialog, which)
    }

}
