// Stand-in for Groupie (com.github.lisawray.groupie), which no registry here serves: a
// RecyclerView adapter over groups of bindable items.
package com.xwray.groupie;

/** Items, or groups of them, that an adapter shows in order. */
public interface Group {
    int getItemCount();

    Item getItem(int position);

    void registerGroupDataObserver(GroupDataObserver observer);
}
