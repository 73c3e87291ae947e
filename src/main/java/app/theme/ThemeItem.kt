/*
 * Paints a theme_item row in the colours of its AppTheme and shows the check mark when the
 * caller's shared selected set holds a theme with the same id. The click handler changes that set
 * in place, then calls onSelected.
 */
package app.theme

import android.content.res.ColorStateList
import android.view.View
import app.binding.ThemeItemBinding
import com.xwray.groupie.viewbinding.BindableItem
import talvirix.notas.R

/** A theme in its own colours; a tap picks it or unpicks it and tells the screen. */
class ThemeItem(
    private val theme: AppTheme,
    private val selected: MutableSet<AppTheme>,
    private val onSelected: () -> Unit
) : BindableItem<ThemeItemBinding>(theme.id.toLong()) {
    override fun getLayout() = R.layout.theme_item

    override fun initializeViewBinding(view: View) = ThemeItemBinding.bind(view)

    override fun bind(viewBinding: ThemeItemBinding, position: Int) = with(viewBinding) {
        cardView.setCardBackgroundColor(theme.backgroundColor)
        lySurface.setBackgroundColor(theme.secondaryColor)
        txtThemeName.text = theme.name
        txtThemeName.setTextColor(theme.textColor)
        txtFolder.setTextColor(theme.primaryColor)
        btnFirst.setBackgroundColor(theme.toolbarColor)
        btnSecond.setBackgroundColor(theme.primaryColor)
        btnThird.setBackgroundColor(theme.accentColor)
        btnFourth.backgroundTintList = ColorStateList.valueOf(theme.accentColor)
        btnFourth.setTextColor(theme.textColor)
        flCheck.visibility = if (selected.any { it.id == theme.id }) View.VISIBLE else View.GONE
        root.setOnClickListener {
            // removeAll is true when it dropped a match, so a tap unpicks a picked theme and
            // otherwise adds it. The mark itself changes only when the item is bound again.
            if (!selected.removeAll { it.id == theme.id }) selected.add(theme)
            onSelected()
        }
    }
}
