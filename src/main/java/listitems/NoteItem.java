/*
 * Renders one note as a card in a Groupie list and drives multi-selection through a Set of
 * selected notes. bindContent fills the card from the note and loads its first image with Coil. It
 * also installs listeners that call handleClick, handleLongClick and handleOptionsClick.
 * handleClick and handleLongClick change the Set, post on multiSelect whether any note remains
 * selected, and call notifyChanged so the card redraws its overlay and stroke. getId and isSameAs
 * identify an item by note id.
 */
package listitems;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import java.util.Set;

import androidx.viewbinding.ViewBinding;

import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

import com.xwray.groupie.Item;

import kotlin.text.StringsKt;

import coil.Coil;

import app.binding.NoteItemBinding;

import app.core.BaseEventBus;

import app.core.UtilsKt;

import kotlin.jvm.functions.Function0;

import models.Note;

import com.xwray.groupie.viewbinding.BindableItem;

import talvirix.notas.R;
import talvirix.notas.pojos.MyFont;
import talvirix.notas.utils.GsonTransformer;
import talvirix.notas.utils.ui.AspectRatioImageView;

public final class NoteItem extends BindableItem<NoteItemBinding> {
    public final Note note;
    public final MyFont font;
    /**
     * Read and changed by the click handlers; while it is non-empty, the list is in selection
     * mode.
     */
    public final Set selectedNotes;
    public final GsonTransformer gsonTransformer;
    public final Function0 onClick;
    public final Function0 onOptionsClick;
    public final BaseEventBus multiSelect;

    public NoteItem(Note note, MyFont font, Set selectedNotes, GsonTransformer gsonTransformer, Function0 onClick, Function0 onOptionsClick, BaseEventBus multiSelect) {
        super();
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(font, "font");
        Intrinsics.checkNotNullParameter(selectedNotes, "selectedNotes");
        Intrinsics.checkNotNullParameter(gsonTransformer, "gsonTransformer");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onOptionsClick, "onOptionsClick");
        Intrinsics.checkNotNullParameter(multiSelect, "multiSelect");
        this.note = note;
        this.font = font;
        this.selectedNotes = selectedNotes;
        this.gsonTransformer = gsonTransformer;
        this.onClick = onClick;
        this.onOptionsClick = onOptionsClick;
        this.multiSelect = multiSelect;
    }

    /**
     * The options button acts only outside selection mode, and bindContent also disables it while
     * any note is selected.
     */
    public static final void handleOptionsClick(NoteItem noteItem, View v) {
        Intrinsics.checkNotNullParameter(noteItem, "this$0");
        if (noteItem.selectedNotes.isEmpty()) {
            noteItem.onOptionsClick.invoke();
        }
    }

    /**
     * Outside selection mode, a tap calls onClick. In selection mode, a tap toggles this note
     * instead. Tapping the only selected note empties the Set, so multiSelect receives false and
     * selection mode ends.
     */
    public static final void handleClick(NoteItem noteItem, View v) {
        Intrinsics.checkNotNullParameter(noteItem, "this$0");
        if (noteItem.selectedNotes.isEmpty()) {
            noteItem.onClick.invoke();
        } else {
            if (noteItem.selectedNotes.contains(noteItem.note)) {
                noteItem.selectedNotes.remove(noteItem.note);
            } else {
                noteItem.selectedNotes.add(noteItem.note);
            }
            noteItem.multiSelect.post(!noteItem.selectedNotes.isEmpty());
            noteItem.notifyChanged();
        }
    }

    /**
     * A long press starts selection with this note when nothing is selected, and otherwise clears
     * every selection, including other notes. Returning true consumes the long press.
     */
    public static final boolean handleLongClick(NoteItem noteItem, View v) {
        Intrinsics.checkNotNullParameter(noteItem, "this$0");
        if (noteItem.selectedNotes.isEmpty()) {
            noteItem.selectedNotes.add(noteItem.note);
        } else {
            noteItem.selectedNotes.clear();
        }
        noteItem.notifyChanged();
        noteItem.multiSelect.post(!noteItem.selectedNotes.isEmpty());
        return true;
    }

    @Override
    public NoteItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        NoteItemBinding noteItemBinding = NoteItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(noteItemBinding, "bind(view)");
        return noteItemBinding;
    }

    /**
     * The body runs inside try so that the checked JSONException from parsing note.getImages() can
     * leave through sneakyThrow. Each view property is set on every bind, because a recycled view
     * keeps the state of the note it showed before.
     */
    public void bindContent(NoteItemBinding viewBinding, int position) {
        try {
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            viewBinding.cardView.setCardBackgroundColor(note.getColor());
            viewBinding.noteTitleTXT.setText(note.getTitle());
            // Notes that are not of the default type store structured text, which is shown through
            // gsonTransformer.extractTitles instead of the raw string.
            viewBinding.noteTextTXT.setText(note.isDefaultType() ? note.getText() : this.gsonTransformer.extractTitles(note.getText()));
            TextView noteTitleTXT = viewBinding.noteTitleTXT;
            Intrinsics.checkNotNullExpressionValue(noteTitleTXT, "noteTitleTXT");
            noteTitleTXT.setVisibility(note.getTitle().length() > 0 ? View.VISIBLE : View.GONE);
            TextView noteTextTXT = viewBinding.noteTextTXT;
            Intrinsics.checkNotNullExpressionValue(noteTextTXT, "noteTextTXT");
            // The body stays hidden for notes with a password, which show notePassIMG instead.
            noteTextTXT.setVisibility(note.getText().length() > 0 && note.getPassword().length() == 0 ? View.VISIBLE : View.GONE);
            View imageView = viewBinding.notePassIMG;
            Intrinsics.checkNotNullExpressionValue(imageView, "notePassIMG");
            imageView.setVisibility(note.getPassword().length() > 0 ? View.VISIBLE : View.GONE);
            View selectedOverlay = viewBinding.selectedNote;
            Intrinsics.checkNotNullExpressionValue(selectedOverlay, "selectedNote");
            // Selection shows in two places: this overlay, and below, a card stroke width of 12
            // instead of 0.
            selectedOverlay.setVisibility(selectedNotes.contains(note) ? View.VISIBLE : View.GONE);
            viewBinding.noteOptions.setEnabled(selectedNotes.isEmpty());
            View floatingActionButton = viewBinding.ivFavorite;
            Intrinsics.checkNotNullExpressionValue(floatingActionButton, "ivFavorite");
            floatingActionButton.setVisibility(note.getFavorite() ? View.VISIBLE : View.GONE);
            // Only the text before the first space of the modification string is shown; a string
            // with no space is shown whole.
            viewBinding.noteDate.setText((CharSequence) StringsKt.split(note.getModification(), new String[]{" "}, false, 0).get(0));
            viewBinding.cardView.setStrokeWidth(selectedNotes.contains(note) ? 12 : 0);
            viewBinding.noteTitleTXT.setTextColor(note.getTextColor());
            viewBinding.noteTextTXT.setTextColor(note.getTextColor());
            viewBinding.noteDate.setTextColor(note.getTextColor());
            viewBinding.notePassIMG.setColorFilter(note.getTextColor());
            viewBinding.noteOptions.setColorFilter(note.getTextColor());
            viewBinding.ivFavorite.setIconTint(ColorStateList.valueOf(note.getColor()));
            viewBinding.ivFavorite.setBackgroundTintList(ColorStateList.valueOf(note.getTextColor()));
            UtilsKt.applyFont(viewBinding.noteTitleTXT, font, true);
            UtilsKt.applyFont(viewBinding.noteTextTXT, font, false);
            TextView noteDate = viewBinding.noteDate;
            Intrinsics.checkNotNullExpressionValue(noteDate, "noteDate");
            UtilsKt.applyFont(noteDate, font, false);
            // setTextSize(float) takes sp units, so a note text size of 14 gives a 17sp title and
            // a 14sp body.
            viewBinding.noteTitleTXT.setTextSize((float) (note.getTextSize() + 3));
            viewBinding.noteTextTXT.setTextSize((float) note.getTextSize());
            // note.getImages() must hold a JSON array string. An array with no entries hides the
            // photo view and skips loading.
            JSONArray jSONArray = new JSONArray(note.getImages());
            AspectRatioImageView aspectRatioImageView = viewBinding.photo;
            Intrinsics.checkNotNullExpressionValue(aspectRatioImageView, "photo");
            aspectRatioImageView.setVisibility(jSONArray.length() > 0 ? View.VISIBLE : View.GONE);
            if (jSONArray.length() > 0) {
                // Only the first image is loaded, asynchronously by Coil, into the photo view.
                String string = jSONArray.getString(0);
                Coil.imageLoader(aspectRatioImageView.getContext()).enqueue(new ImageRequest.Builder(aspectRatioImageView.getContext()).data(string).target(aspectRatioImageView).build());
            }
            View imageButton = viewBinding.noteOptions;
            // Listeners are replaced on every bind, so a recycled view calls the handlers of the
            // item now bound to it.
            final NoteItem noteItem = this;
            imageButton.setOnClickListener(view -> handleOptionsClick(noteItem, view));
            viewBinding.getRoot().setOnClickListener(view -> handleClick(noteItem, view));
            viewBinding.getRoot().setOnLongClickListener(view -> handleLongClick(noteItem, view));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public long getId() {
        return note.getId();
    }

    @Override
    public int getLayout() {
        return R.layout.note_item_card;
    }

    @Override
    public boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Rows match by note id alone, so a note whose content changed but whose id stayed the
        // same is treated as the same row.
        return (other instanceof NoteItem) && note.getId() == ((NoteItem) other).note.getId();
    }

    @Override
    public void bind(NoteItemBinding items, int position) {
        bindContent((NoteItemBinding) items, position);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates unwrapped.
        // The RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
