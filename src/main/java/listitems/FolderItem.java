package listitems;

import android.view.View;

import app.binding.FolderOptionsItemBinding;

import holder.ViewHolder;

import checks.Checks;

import models.Folder;

import bindable.ViewItem;

import talvirix.notas.R;

public final class FolderItem extends ViewItem<FolderOptionsItemBinding> {
    public final Folder folder;

    public FolderItem(Folder folder) {
        super();
        Checks.checkParameter(folder, "folder");
        this.folder = folder;
    }

    @Override
    public FolderOptionsItemBinding createBinding(View view) {
        Checks.checkParameter(view, "view");
        // Checks both the argument and the result of bind, so a null view or binding fails here
        // rather than later.
        FolderOptionsItemBinding folderOptionsItemBinding = FolderOptionsItemBinding.bind(view);
        Checks.checkExpression(folderOptionsItemBinding, "bind(view)");
        return folderOptionsItemBinding;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_folder;
    }

    /**
     * The holder must be the FolderOptionsItemBinding from createBinding; any other type fails the
     * cast.
     */
    @Override
    public void bindViewHolder(ViewHolder items, int position) {
        bindContent((FolderOptionsItemBinding) items, position);
    }

    public void bindContent(FolderOptionsItemBinding binding, int position) {
        Checks.checkParameter(binding, "binding");
    }
}
