/*
 * Drives drag and swipe for a RecyclerView through ItemTouchHelper and reports moves and swipes to
 * an ItemMoveListener by adapter position. Grid layouts allow dragging in four directions and no
 * swipe; other layouts drag vertically and swipe sideways. A swiped row fades as it slides, and
 * clearView restores its alpha.
 */
package app.core;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

public class ItemTouchCallback extends ItemTouchHelper.Callback{

  public final ItemMoveListener moveListener;

  public ItemTouchCallback(ItemMoveListener moveListener) {
    this.moveListener = moveListener;
  }

  /**
   * The flags are bit masks of ItemTouchHelper directions: 3 is UP|DOWN (1|2), 48 is START|END
   * (16|32), and 15 is UP|DOWN|LEFT|RIGHT.
   */
  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    // drag up/down, swipe start/end
    int defaultFlags = ItemTouchHelper.Callback.makeMovementFlags(3, 48);

    // drag in all four directions, no swipe
    int gridFlags = ItemTouchHelper.Callback.makeMovementFlags(15, 0);

    if (recyclerView.getLayoutManager() instanceof GridLayoutManager
            || recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
      return gridFlags;
    } else {
      return defaultFlags;
    }
  }


  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
    // Only items of the same view type may swap, so an item cannot be dragged into a slot of
    // another kind.
    if (source.getItemViewType() != target.getItemViewType()) {
      return false;
    }
    // onMove returns true whatever the listener answers, so the helper always treats the move as
    // done.
    moveListener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
    return true;
  }

  @Override
  public boolean isLongPressDragEnabled() {
    return true;
  }

  @Override
  public boolean isItemViewSwipeEnabled() {
    // Swipe is enabled here, but grids get no swipe directions from getMovementFlags, so only
    // non-grid lists can actually be swiped.
    return true;
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    moveListener.onItemDismissed(viewHolder.getAdapterPosition());
  }


  @Override
  public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    super.onSelectedChanged(viewHolder, actionState);
  }

  @Override
  public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    // 1 is the swipe action state
    if (actionState == 1) {
      // Alpha drops linearly with swipe distance. For example, with a 400 px wide item and dX of
      // -100, alpha is 1 - 100/400 = 0.75; at the full width it reaches 0.
      float alpha = 1 - (Math.abs(dX) / (float) viewHolder.itemView.getWidth());
      viewHolder.itemView.setAlpha(alpha);

      // Translation is applied by hand because the super call is skipped while swiping.
      viewHolder.itemView.setTranslationX(dX);
    }else {
      super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
  }

  @Override
  public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
    // Undoes the fade from onChildDraw, since the view holder may be reused for another item.
    viewHolder.itemView.setAlpha(1.0f);
  }


}
