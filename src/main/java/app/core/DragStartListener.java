/*
 * Callback to tell a listener that the user has started dragging a given RecyclerView item.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public interface DragStartListener {
  void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
