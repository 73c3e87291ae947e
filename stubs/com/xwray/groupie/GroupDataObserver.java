// Stand-in for Groupie (com.github.lisawray.groupie), which no registry here serves: a
// RecyclerView adapter over groups of bindable items.
package com.xwray.groupie;

/** Told when a group's items change. */
public interface GroupDataObserver {
    void onChanged(Group group);
}
