/*
 * Shows notes in a RecyclerView, as either list rows or cards. The layout is chosen from
 * layoutType each time a view holder is created. The two holder kinds keep selection differently.
 * Card holders add and remove Note objects in the caller's selectedNotes set, and
 * reportCardSelection then rebuilds selectedIds and isSelectionMode from that set. List holders
 * toggle ids in selectedIds and flip isSelectionMode themselves. Both report through
 * multiSelectListener. The click listeners and multiSelectListener are lateinit, so they must be
 * assigned before the RecyclerView creates holders or a selection changes.
 */
package talvirix.notas.utils.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import app.core.Constants
import app.core.NoteClickListener
import app.core.NoteLongClickListener
import app.core.OnSelectionChangedListener
import app.core.applyFont
import app.core.TimeUtils

import models.Note

import talvirix.notas.R
import talvirix.notas.pojos.CheckItem
import talvirix.notas.pojos.MyFont
import talvirix.notas.utils.GsonTransformer
import talvirix.notas.utils.ui.AspectRatioImageView

/**
 * selectedNotes belongs to the caller and is changed in place here, so the caller sees every card
 * pick without a copy.
 */
class NotesAdapter (
    private val font: MyFont, private val context: Context,
    private val layoutType: String?, private val gsonTransformer: GsonTransformer,
    private val selectedNotes: MutableSet<Note>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both listeners are passed into each holder in onCreateViewHolder, so reading them before
     * their setters run throws UninitializedPropertyAccessException.
     */
    private lateinit var onNoteClick: NoteClickListener
    private lateinit var onLongNoteClick: NoteLongClickListener
    /**
     * setNotes swaps this reference wholesale, and getNote and getItemCount read whatever list it
     * currently holds.
     */
    private var notes: List<Note> = arrayListOf()
    lateinit var multiSelectListener: OnSelectionChangedListener
    var isSelectionMode = false
    var isReorderMode = false
    /**
     * List rows edit this list directly, while the card path discards it and refills it from
     * selectedNotes on every change.
     */
    var selectedIds = arrayListOf<Int>()

    override fun getItemCount(): Int {
        return notes.size
    }

    /**
     * Empties both the id list and the Note set, because either holder kind may have filled one of
     * them. It then redraws every row so that overlays and strokes disappear.
     */
    fun clearSelection () {
        isSelectionMode = false
        selectedIds.clear()
        selectedNotes.clear()
        notifyDataSetChanged()
        multiSelectListener.onSelectionChanged(selectedIds, false)
    }

    /**
     * Card picks live in selectedNotes; their ids and the selection mode follow them and are
     * reported, as list rows report theirs.
     */
    private fun reportCardSelection() {
        selectedIds.clear()
        selectedNotes.mapTo(selectedIds) { it.id }
        isSelectionMode = selectedNotes.isNotEmpty()
        multiSelectListener.onSelectionChanged(selectedIds, isSelectionMode)
    }

    /**
     * Only the holder type that onCreateViewHolder built can arrive here, so exactly one of the
     * two checks binds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CardNoteViewHolder)
            holder.bind(notes[position])
        if (holder is ListNoteViewHolder)
            holder.bind(notes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any other layoutType, including null, gives cards. viewType is ignored, so a single
        // adapter never mixes rows and cards.
        return if (layoutType == Constants.layoutList) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.note_item_list, parent, false)
            ListNoteViewHolder(view, onNoteClick, onLongNoteClick)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.note_item_card, parent, false)
            CardNoteViewHolder(view, onNoteClick, onLongNoteClick)
        }
    }

    /**
     * Out-of-range positions such as -1 give null instead of throwing. The list holder's !! calls
     * then throw on that null.
     */
    fun getNote(position: Int): Note? {
        return if (position >= 0 && position < notes.size) {
            notes[position]
        } else null
    }

    /**
     * Hides every options button on the next bind, and nothing in this class switches reorder mode
     * back off.
     */
    fun enableReorderMode () {
        isReorderMode = true
        notifyDataSetChanged()
    }

    fun setOnLongNoteClickListener (onLongNoteClick: NoteLongClickListener) {
        this.onLongNoteClick = onLongNoteClick
    }

    fun setOnNoteClickListener (onNoteClick: NoteClickListener) {
        this.onNoteClick = onNoteClick
    }

    fun setNotes(notes: List<Note>) {
        this.notes = notes
        notifyDataSetChanged()
    }

    /**
     * Member functions cannot see the constructor parameters, so the listeners in bind resolve to
     * the adapter's fields of the same names.
     */
    inner class CardNoteViewHolder (itemView: View, onNoteClick: NoteClickListener,
                                    onLongNoteClick: NoteLongClickListener) :
        RecyclerView.ViewHolder(itemView) {
        var titleView: TextView = itemView.findViewById(R.id.noteTitleTXT)
        var contentView: AppCompatTextView = itemView.findViewById(R.id.noteTextTXT)
        var cardView: MaterialCardView = itemView.findViewById(R.id.rootCV)
        var passIcon: ImageView = itemView.findViewById(R.id.notePassIMG)
        private val dateView: TextView = itemView.findViewById(R.id.note_date)
        private val optionsButton: ImageButton = itemView.findViewById(R.id.note_options)
        var photoView: AspectRatioImageView = itemView.findViewById(R.id.photo)
        val selectedOverlay: FrameLayout = itemView.findViewById(R.id.selected_note)

        init {
            contentView.applyFont(font)
            titleView.applyFont(font, true)
            dateView.applyFont(font)
            // Replaced in bind() once a note is attached
            itemView.setOnClickListener(View.OnClickListener { })
        }

        /**
         * Toggles this note only while a selection already exists. With nothing selected it only
         * redraws, so a plain tap never starts a selection.
         */
        private fun onNoteClicked (adapter: NotesAdapter, note: Note, v: View) {
            if (adapter.selectedNotes.isNotEmpty()) {
                if (!adapter.selectedNotes.contains(note)) {
                    adapter.selectedNotes.add(note)
                } else {
                    adapter.selectedNotes.remove(note)
                }
                adapter.reportCardSelection()
            }

            // Redraws all rows and not just this one, because a change can move the selection
            // stroke and overlay on other cards as well.
            adapter.notifyDataSetChanged()
        }

        /**
         * An empty selection starts with this note, and any existing selection is cleared as a
         * whole. Returning true consumes the press, so no click follows it.
         */
        private fun onNoteLongClicked (adapter: NotesAdapter, note: Note, v: View):Boolean {
            if (adapter.selectedNotes.isEmpty()) {
                adapter.selectedNotes.add(note)
            } else {
                adapter.selectedNotes.clear()
            }
            adapter.reportCardSelection()

            adapter.notifyDataSetChanged()
            return true
        }

        /**
         * Holders are recycled, so every visual property that depends on the note is reset here.
         * The exception is the colors, which are only written for notes with a color.
         */
        fun bind(note: Note) {
            titleView.text = note.title
            contentView.text =
                if (note.isDefaultType) note.text else gsonTransformer.extractTitles(note.text)

            // A color of 0 skips this block, so the card keeps whatever background and text colors
            // it already has.
            if (note.color != 0) {
                cardView.setCardBackgroundColor(note.color)
                titleView.setTextColor(note.textColor)
                contentView.setTextColor(note.textColor)
                dateView.setTextColor(note.textColor)
                passIcon.setColorFilter(note.textColor)
                optionsButton.setColorFilter(note.textColor)
            }

            titleView.visibility = if (note.title.isNotEmpty()) View.VISIBLE else View.GONE
            contentView.visibility =
                if (note.text.isNotEmpty() && note.password.isEmpty())
                    View.VISIBLE else View.GONE
            passIcon.visibility =
                if (note.password.isNotEmpty()) View.VISIBLE else View.GONE
            // Keeps only the part before the first space. For example, "a b" shows "a", and text
            // with no space is shown whole.
            dateView.text = note.modification.split(" ")[0]
            // A selected card gets a 3-pixel stroke in the note's text color. Unselected cards get
            // width 0 and color 0.
            cardView.strokeColor = if (selectedNotes.contains(note)) note.textColor else 0
            cardView.strokeWidth = if (selectedNotes.contains(note)) 3 else 0
            optionsButton.visibility = if (!isReorderMode) View.VISIBLE else View.GONE
            selectedOverlay.visibility = if (!selectedNotes.contains(note)) View.GONE else View.VISIBLE
            // The title is always 3 sp larger than the content. For example, a textSize of 14
            // gives a 17 sp title and 14 sp content.
            titleView.textSize = note.textSize + 3.toFloat()
            contentView.textSize = note.textSize.toFloat()

            // The outer click listener fires only when nothing is selected. During a selection the
            // tap just toggles this card.
            itemView.setOnClickListener {
                if (selectedNotes.isEmpty()) onNoteClick.onItemClicked(it, bindingAdapterPosition, note)
                onNoteClicked(this@NotesAdapter, note, it)
            }

            // The outer long-click listener is told first on every long press. The selection
            // change follows, and its true result consumes the event.
            itemView.setOnLongClickListener {
                onLongNoteClick.onItemLongClicked(it, bindingAdapterPosition, note)
                onNoteLongClicked(this@NotesAdapter, note, it)
            }
        }
    }

    inner class ListNoteViewHolder (itemView: View, onNoteClick: NoteClickListener,
                                    onLongNoteClick: NoteLongClickListener) :
        RecyclerView.ViewHolder(itemView) {
        var titleView: TextView = itemView.findViewById(R.id.noteTitleTXT)
        var contentView: AppCompatTextView = itemView.findViewById(R.id.noteTextTXT)
        var cardView: MaterialCardView = itemView.findViewById(R.id.rootCV)
        var passIcon: ImageView = itemView.findViewById(R.id.notePassIMG)
        private val dateView: TextView = itemView.findViewById(R.id.note_date)
        private val optionsButton: ImageButton = itemView.findViewById(R.id.note_options)
        var photoView: AppCompatImageView = itemView.findViewById(R.id.photo)
        val selectedOverlay: FrameLayout = itemView.findViewById(R.id.selected_note)

        private val gson = Gson()
        private val listType: Type = object : TypeToken<List<CheckItem>>() {}.type

        init {
            dateView.applyFont(font)
            contentView.applyFont(font)
            titleView.applyFont(font, true)

            // Listeners are fixed once here instead of in bind, so they look up the current note
            // through adapterPosition each time.
            itemView.setOnClickListener { onNoteClicked(it, onNoteClick) }
            itemView.setOnLongClickListener { onNoteLongClick() }

            // The options button reuses the long-click callback with the row view, and it is
            // ignored while selecting.
            optionsButton.setOnClickListener {
                if (!isSelectionMode) {
                    onLongNoteClick.onItemLongClicked(itemView, adapterPosition, getNote(adapterPosition))
                }
            }
        }

        /**
         * Outside selection mode the tap opens the note. Inside it, the tap toggles this row's id
         * and redraws only this row.
         */
        private fun onNoteClicked(v: View, onNoteClick: NoteClickListener) {
            if (!isSelectionMode) {
                onNoteClick.onItemClicked(itemView, adapterPosition, getNote(adapterPosition))
            } else {
                // The id is read through getNote(adapterPosition)!!, so a row without a valid
                // position throws here.
                if (!selectedIds.contains(getNote(adapterPosition)!!.id))
                    selectedIds.add(getNote(adapterPosition)!!.id)
                else
                    selectedIds.remove(getNote(adapterPosition)!!.id)


                notifyItemChanged(adapterPosition)

                // Removing the last id ends selection mode. For example, with only id 5 selected,
                // tapping that row leaves the list empty and reports false.
                if (selectedIds.size > 0) {
                    multiSelectListener.onSelectionChanged(selectedIds, isSelectionMode)
                } else {
                    isSelectionMode = false
                    multiSelectListener.onSelectionChanged(selectedIds, false)
                }
            }
        }

        /**
         * Each long press flips the mode. Entering it selects this row, and leaving it drops every
         * selected id at once.
         */
        private fun onNoteLongClick(): Boolean {
            isSelectionMode = !isSelectionMode
            if (isSelectionMode) {
                if (!selectedIds.contains(getNote(adapterPosition)!!.id))
                    selectedIds.add(getNote(adapterPosition)!!.id)
            } else {
                selectedIds.clear()
            }

            // Every row must redraw, because entering or leaving the mode affects all overlays.
            notifyDataSetChanged()

            multiSelectListener.onSelectionChanged(selectedIds, isSelectionMode)
            return true
        }

        fun bind(note: Note) {
            titleView.text = note.title

            if (note.type != Constants.defaultType) {
                contentView.text = gsonTransformer.extractTitles(note.text)
            } else {
                contentView.text = note.text
            }

            if (note.color != 0) {
                // Sets the note's own text color when it differs from the background.
                if (note.color != note.textColor) {
                    cardView.setCardBackgroundColor(note.color)
                    titleView.setTextColor(note.textColor)
                    contentView.setTextColor(note.textColor)
                    dateView.setTextColor(note.textColor)
                    passIcon.setColorFilter(note.textColor)
                    optionsButton.setColorFilter(note.textColor)
                } else {
                    // Text would match the background, so pick a contrasting color
                    val textColor = if (TimeUtils.isDarkColor(note.color)) Color.WHITE else Color.BLACK
                    cardView.setCardBackgroundColor(note.color)
                    titleView.setTextColor(textColor)
                    contentView.setTextColor(textColor)
                    dateView.setTextColor(textColor)
                    passIcon.setColorFilter(textColor)
                    optionsButton.setColorFilter(textColor)
                }
            }

            if (note.title.isEmpty()) titleView.visibility = View.GONE else titleView.visibility = View.VISIBLE

            if (note.text.isEmpty()) contentView.visibility = View.GONE else contentView.visibility = View.VISIBLE

            // This check comes after the text check and overrides it: a password always hides the
            // content, and no password always shows it, even for empty text.
            if (note.password != "") {
                passIcon.visibility = View.VISIBLE
                contentView.visibility = View.GONE
            } else {
                passIcon.visibility = View.GONE
                contentView.visibility = View.VISIBLE
            }

            dateView.text = note.modification.split(" ")[0]

            optionsButton.visibility = if (!isReorderMode) View.VISIBLE else View.GONE

            // List selection is decided by id, unlike the cards, which look up the Note object in
            // selectedNotes.
            if (selectedIds.contains(note.id)) {
                selectedOverlay.visibility = View.VISIBLE
            } else {
                selectedOverlay.visibility = View.GONE
            }

            // This keeps the same 3 sp gap between title and content as the card layout.
            titleView.textSize = note.textSize + 3f
            contentView.textSize = note.textSize.toFloat()
        }
    }
}
