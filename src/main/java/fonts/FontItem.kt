package fonts

import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.binding.LockedItemBinding
import com.xwray.groupie.viewbinding.BindableItem
import talvirix.notas.R
import talvirix.notas.pojos.MyFont

/** A font: its name and a sample in it; a tap picks it, and the picked one is marked. */
class FontItem(
    private val font: MyFont,
    private val selected: MutableSet<MyFont>,
    private val onSelected: () -> Unit
) : BindableItem<LockedItemBinding>(font.id.toLong()) {
    override fun getLayout() = R.layout.locked_item

    override fun initializeViewBinding(view: View) = LockedItemBinding.bind(view)

    override fun bind(viewBinding: LockedItemBinding, position: Int) = with(viewBinding) {
        val typeface = ResourcesCompat.getFont(root.context, font.font)
        name.text = font.title
        name.typeface = typeface
        text.typeface = typeface
        lock.visibility = if (font in selected) View.VISIBLE else View.GONE
        root.setOnClickListener { onSelected() }
    }
}
