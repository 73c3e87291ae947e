/*
 * Shows a checklist in a RecyclerView, one row per CheckItem with a check box, a title and a drag
 * handle. The adapter keeps the list it is given by reference, so ticking a box, addItem,
 * onItemMoved and onItemDismissed all change the caller's list, and getList hands back that same
 * object. A touch going down on a handle calls the DragStartListener with the row's holder, and
 * onItemMoved and onItemDismissed then reorder or remove items. Text size and text colour are
 * shared by every row, so each setter rebinds the whole list.
 */
package adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.DragStartListener
import app.core.ItemMoveListener
import app.core.applyFont
import talvirix.notas.R
import talvirix.notas.pojos.CheckItem
import talvirix.notas.pojos.MyFont
import java.util.Collections

/** The items of a checklist: a check, the title and a handle to drag them into another order. */
class CheckListAdapter(private val font: MyFont) : RecyclerView.Adapter<CheckListAdapter.ItemHolder>(), ItemMoveListener {
    /**
     * Replaced, not copied, by setList, so the caller's list and this field are one object.
     */
    private var items = ArrayList<CheckItem>()
    private var textSize = 16f
    /**
     * Null keeps the colour from the row layout; once a colour is set, every row gets it when
     * bound.
     */
    private var textColor: Int? = null
    /**
     * Null until setDragStartListener is called, and until then touching a handle starts nothing.
     */
    private var dragStartListener: DragStartListener? = null

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val done: CheckBox = view.findViewById(R.id.itemDone)
        val title: TextView = view.findViewById(R.id.itemTitle)
        val handle: ImageView = view.findViewById(R.id.itemHandle)
    }

    fun getList(): ArrayList<CheckItem> = items

    fun setList(list: ArrayList<CheckItem>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * New items start unticked and go last: a list of 3 becomes 4, and position 3 is reported
     * inserted.
     */
    fun addItem(title: String) {
        items.add(CheckItem(title, false))
        notifyItemInserted(items.size - 1)
    }

    fun setTextSize(size: Float) {
        textSize = size
        notifyDataSetChanged()
    }

    fun setTextColor(color: Int) {
        textColor = color
        notifyDataSetChanged()
    }

    fun setDragStartListener(listener: DragStartListener) {
        dragStartListener = listener
    }

    /**
     * Swaps only the two entries: a move from 1 to 2 exchanges the items at 1 and 2. Returning
     * true reports the move as done.
     */
    override fun onItemMoved(from: Int, to: Int): Boolean {
        Collections.swap(items, from, to)
        notifyItemMoved(from, to)
        return true
    }

    /**
     * Items after the removed one each shift down by one position.
     */
    override fun onItemDismissed(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.check_list_item, parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.title.textSize = textSize
        holder.title.applyFont(font)
        textColor?.let { holder.title.setTextColor(it) }
        // Holders are reused, so the strike-through flag is set or cleared on every bind; OR and
        // AND-NOT change only that bit and keep the other paint flags.
        holder.title.paintFlags = if (item.done) holder.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else holder.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        // Drops the listener of the item this holder showed before; otherwise setting isChecked
        // below would fire it and change that other item.
        holder.done.setOnCheckedChangeListener(null)
        holder.done.isChecked = item.done
        // The listener writes to the item captured here and rebinds the row so its strike-through
        // follows the box. bindingAdapterPosition is read at click time because position may be
        // stale after moves or removals.
        holder.done.setOnCheckedChangeListener { _, checked ->
            item.done = checked
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        // Returning false leaves the touch unconsumed; only ACTION_DOWN starts a drag.
        holder.handle.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) dragStartListener?.onStartDrag(holder)
            false
        }
    }
}
