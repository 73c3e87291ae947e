// Stand-in for Groupie (com.github.lisawray.groupie), which no registry here serves: a
// RecyclerView adapter over groups of bindable items.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Shows the items of its groups in order; the view type of an item is its layout. */
public class GroupieAdapter extends RecyclerView.Adapter<GroupieViewHolder> implements GroupDataObserver {
    private final Section root = new Section();
    private final List<Group> groups = new ArrayList<>();

    public GroupieAdapter() {
        root.registerGroupDataObserver(this);
    }

    public void add(Group group) {
        // Each add rebuilds the root section's whole list and so rebinds every row.
        groups.add(group);
        root.update(new ArrayList<>(groups));
    }

    public Item getItem(int position) {
        return root.getItem(position);
    }

    @Override
    public int getItemCount() {
        return root.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public GroupieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).getViewType() == viewType) {
                return getItem(i).createViewHolder(view);
            }
        }
        throw new IllegalStateException("No item for view type " + viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(GroupieViewHolder holder, int position) {
        getItem(position).bind(holder, position);
    }

    @Override
    public void onChanged(Group group) {
        // Any change redraws the whole list, where real Groupie sends item-level notifications
        // such as inserted or changed ranges.
        notifyDataSetChanged();
    }
}
