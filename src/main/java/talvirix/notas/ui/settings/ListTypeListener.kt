package talvirix.notas.ui.settings

import android.content.DialogInterface
import core.gridValue
import core.listTypeKey
import core.listValue
import core.putPref

internal class ListTypeListener(private val parent: SettingsActivity) : (DialogInterface, Int) -> Unit {
    fun onListTypeSelected(dialog: DialogInterface, which: Int) {
        // Index 0 stores the list value and 1 the grid value, following onListTypeClick's order.
        // Any other index stores nothing.
        when (which) {
            0 -> parent.putPref(pref = listValue(), key = listTypeKey())
            1 -> parent.putPref(pref = gridValue(), key = listTypeKey())
        }
    }

    override fun invoke(dialog: DialogInterface, which: Int) {
        onListTypeSelected(dialog, which)
    }

}
