package app.core;

import java.util.ArrayList;

/**
 * Receives the selected items and the isSelecting flag on every change.
 */
public interface OnSelectionChangedListener {

    /**
     * Called when the selection changes.
     */
    void onSelectionChanged(ArrayList selectedItems, boolean isSelecting);
}
