/*
 * Takes a color chosen in the picker dialog, tints the settings screen's color row with it and
 * saves it as the note background color.
 */
package talvirix.notas.ui.settings

internal class ColorChangeListener(private val parent: SettingsActivity) : (Int) -> Unit {
    fun onColorSelected(color: Int) {
        parent.binding.selectedColor.setIconTint(color)
        parent.userPrefs.noteBackgroundColor = color
    }
    override fun invoke(color: Int) {
        onColorSelected(color)
    }
}
