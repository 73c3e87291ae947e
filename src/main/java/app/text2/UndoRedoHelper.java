/*
 * Records each user edit of a TextView as an Edit holding its start offset and the replaced and
 * inserted text, then replays those edits backward or forward. The EditWatcher captures the old
 * text in beforeTextChanged and the new text in onTextChanged, pushing one Edit into History per
 * change. History keeps a list with a cursor: entries before index can be undone, and entries from
 * index on can be redone. undo and redo set ignoreChanges around their own replace call, so the
 * watcher does not record the replay as a new edit.
 */
package app.text2;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * Handles undo/redo functionality for a TextView.
 */
public class UndoRedoHelper
{
    public boolean ignoreChanges = false;
    public TextView textView;

    public History history;
    public EditWatcher watcher;

    public UndoRedoHelper(TextView textView)
    {
        this.history = new History();
        watcher = new EditWatcher();

        this.textView = textView;

        // Add edit watcher.
        this.textView.addTextChangedListener(watcher);
    }

    /**
     * Returns true if there is a previous entry to be redone.
     */
    public boolean canRedo()
    {
        // index counts the applied edits; entries past it were undone and stay redoable until add
        // discards them.
        return this.history.index < this.history.items.size();
    }

    /**
     * Returns true if there is an older entry to be undone.
     */
    public boolean canUndo()
    {
        return this.history.index > 0;
    }

    /**
     * Redo the previous undone modification.
     */
    public void redo()
    {
        final Edit nextEdit = this.history.next();
        if (nextEdit == null)
            return;

        final Editable text = this.textView.getEditableText();
        final int start = nextEdit.start;
        // Before redo, the old text fills start to start plus its length, and that range is
        // replaced by the new text; a null side counts as zero length.
        final int end = start + (nextEdit.oldText == null ? 0 : nextEdit.oldText.length());

        // Without this flag the replace would reach the watcher and be added to History, which
        // would wipe the remaining redo entries.
        ignoreChanges = true;
        text.replace(start, end, nextEdit.newText);
        ignoreChanges = false;

        // Remove all underline spans from the text.
        for (final Object o : text.getSpans(0, text.length(), UnderlineSpan.class)) {
            text.removeSpan(o);
        }

        Selection.setSelection(text, nextEdit.newText == null ? start : start + nextEdit.newText.length());
    }

    /**
     * Undo the last modification.
     */
    public void undo()
    {
        final Edit previousEdit = this.history.previous();
        if (previousEdit == null)
            return;

        final Editable text = textView.getEditableText();
        final int start = previousEdit.start;
        // After the edit, the inserted text sits at start, and undo swaps it back for the old
        // text; for example, typing "b" at offset 3 stores (3, "", "b"), and undo replaces 3..4
        // with "".
        final int end = start + (previousEdit.newText == null ? 0 : previousEdit.newText.length());

        ignoreChanges = true;
        text.replace(start, end, previousEdit.oldText);
        ignoreChanges = false;

        // Remove all underline spans from the text.
        for (final Object o : text.getSpans(0, text.length(), UnderlineSpan.class)) {
            text.removeSpan(o);
        }

        // The cursor lands at the end of the restored text.
        Selection.setSelection(text, previousEdit.oldText == null ? start : start + previousEdit.oldText.length());
    }

    /**
     * Handles history.
     */
    public final class History
    {
        public final LinkedList<Edit> items;
        public int index = 0;
        /**
         * A negative limit turns trimming off; with a limit of zero or more, add drops the oldest
         * entries beyond it.
         */
        public int limit = -1;

        public History()
        {
            items = new LinkedList<>();
        }

        /**
         * Adds an item to the history.
         * Discards any 'redo' info present.
         */
        public final void add(Edit edit)
        {
            // For example, with 3 items and index 1 after two undos, both items past index are
            // removed, the new edit is appended, and index becomes 2.
            while (items.size() > index)
                items.removeLast();

            this.items.add(edit);
            this.index++;

            if (limit >= 0)
                trim();
        }

        /**
         * Returns next Edit.
         */
        public final Edit next()
        {
            if (this.index >= items.size())
                return null;

            final Edit edit = items.get(this.index);
            this.index++;
            return edit;
        }

        /**
         * Returns previous Edit.
         */
        public final Edit previous()
        {
            if (this.index == 0)
                return null;

            this.index--;
            return this.items.get(index);
        }

        public final void trim()
        {
            // Each removal from the front shifts every entry down by one, so index moves with it;
            // for example, a limit of 2 with 3 items and index 3 leaves 2 items and index 2.
            while (this.items.size() > limit) {
                this.items.removeFirst();
                this.index--;
            }
            // This keeps index at zero or above, so canUndo and previous stay in range.
            if (this.index < 0) {
                this.index = 0;
            }
        }
    }

    /**
     * Represents a change within a text view.
     */
    public final class Edit
    {
        public final int start;
        public final CharSequence oldText;
        public final CharSequence newText;

        public Edit(int start, CharSequence oldText, CharSequence newText)
        {
            this.start = start;
            this.oldText = oldText;
            this.newText = newText;
        }
    }

    /**
     * Watches for modifications on a text view.
     */
    public final class EditWatcher implements TextWatcher
    {
        public CharSequence beforeText;
        public CharSequence afterText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
            if (ignoreChanges)
                return;

            // Only the count characters about to be replaced are kept; they become the Edit's old
            // text when onTextChanged follows.
            beforeText = s.subSequence(start, start + count);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int after)
        {
            if (ignoreChanges)
                return;

            afterText = s.subSequence(start, start + after);
            // Each change the view reports becomes its own entry, so undo steps back one change at
            // a time.
            history.add(new Edit(start, beforeText, afterText));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
