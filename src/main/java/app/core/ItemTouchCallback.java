package app.core;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.h_2.e_2;

public class ItemTouchCallback extends e_2{

  public final ItemMoveListener moveListener;

  public ItemTouchCallback(ItemMoveListener moveListener) {
    this.moveListener = moveListener;
  }

  @Override
  public int k(RecyclerView recyclerView, RecyclerView.d0_2 viewHolder) {
    // drag up/down, swipe start/end
    int defaultFlags = e_2.t(3, 48);

    // drag in all four directions, no swipe
    int gridFlags = e_2.t(15, 0);

    // Grid layouts get the all-direction drag flags. Anything else, including a null layout
    // manager, gets the default flags.
    if (recyclerView.getLayoutManager() instanceof GridLayoutManager
            || recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
      return gridFlags;
    } else {
      return defaultFlags;
    }
  }


  @Override
  public boolean y(RecyclerView recyclerView, RecyclerView.d0_2 source, RecyclerView.d0_2 target) {
    // Items of different view types never swap. Returning false leaves both in place.
    if (source.getItemViewType() != target.getItemViewType()) {
      return false;
    }
    moveListener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
    return true;
  }

  @Override
  public boolean r() {
    return true;
  }

  @Override
  public boolean q() {
    return true;
  }

  @Override
  public void B(RecyclerView.d0_2 viewHolder, int direction) {
    moveListener.onItemDismissed(viewHolder.getAdapterPosition());
  }


  @Override
  public void A(RecyclerView.d0_2 viewHolder, int actionState) {
    super.A(viewHolder, actionState);
  }

  @Override
  public void u(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.d0_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    // 1 is the swipe action state
    if (actionState == 1) {
      // Fades with swipe distance: a dX of half the item width gives alpha 0.5, and a full width
      // gives 0.
      float alpha = 1 - (Math.abs(dX) / (float) viewHolder.itemView.getWidth());
      viewHolder.itemView.setAlpha(alpha);

      viewHolder.itemView.setTranslationX(dX);
    }else {
      super.u(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
  }

  @Override
  public void c(RecyclerView recyclerView, RecyclerView.d0_2 viewHolder) {
    super.c(recyclerView, viewHolder);
    // Swipe fading changed the alpha, so it is restored to fully opaque when the interaction ends.
    viewHolder.itemView.setAlpha(1.0f);
  }


}
