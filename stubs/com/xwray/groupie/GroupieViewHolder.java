// Stand-in for Groupie (com.github.lisawray.groupie), which no registry here serves: a
// RecyclerView adapter over groups of bindable items.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(View rootView) {
        super(rootView);
    }
}
