package app.core;

/* Receives item moves and dismissals from ItemTouchCallback */
public interface ItemMoveListener {
  /**
   * Receives the adapter positions of the dragged item and its target.
   */
  boolean onItemMoved(int from, int to);
  /**
   * Receives the adapter position of the item that was swiped away.
   */
  void onItemDismissed(int position);
}
