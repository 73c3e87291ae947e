package app.folders;

import android.view.View;
import android.widget.TextView;

import app.binding.FolderItemBinding;
import app.core.UtilsKt;

import runtime.Checks;

import models.Folder;

import items.DiffItem;

import bindable.ViewItem;

import talvirix.notas.R;
import talvirix.notas.pojos.MyFont;

import functions.Callback;

import views.ViewHolder;

/**
 * Row for the favorites folder. Tapping the whole row runs onOpenClick, and rows are matched by
 * folder id.
 */
public final class FavoriteFolderItem extends ViewItem {
    public final MyFont font;
    public final Folder folder;
    public final Callback onOpenClick;

    public FavoriteFolderItem(MyFont font, Folder folder, Callback onOpenClick) {
        Checks.checkNotNullParameter(font, "font");
        Checks.checkNotNullParameter(folder, "folder");
        Checks.checkNotNullParameter(onOpenClick, "onOpenClick");
        this.font = font;
        this.folder = folder;
        this.onOpenClick = onOpenClick;
    }

    public void bindFavorite(FolderItemBinding viewBinding, int position) {
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        TextView title = viewBinding.titleText;
        Checks.checkNotNullExpressionValue(title, "title");
        // Default-argument variant; the mask 2 selects the default for the omitted argument
        UtilsKt.applyFont$default(title, this.font, false, 2, null);
        // The title is always the literal "favorites", whatever the folder's own title is.
        viewBinding.titleText.setText("favorites");

        // One listener is set on the whole row, so any tap on it opens the folder.
        viewBinding.getRoot().setOnClickListener(v -> FavoriteFolderItem.handleOpenClick(FavoriteFolderItem.this, v));
    }

    @Override
    public FolderItemBinding createViewHolder(View view) {
        Checks.checkNotNullParameter(view, "view");
        FolderItemBinding bind = FolderItemBinding.bind(view);
        Checks.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public long getItemId() {
        return this.folder.getId();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_favorite_folder;
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        Checks.checkNotNullParameter(other, "other");
        // Only another FavoriteFolderItem with the same folder id is the same item. A FolderItem
        // for that folder counts as a different row.
        return other instanceof FavoriteFolderItem && this.folder.getId() == ((FavoriteFolderItem) other).folder.getId();
    }

    @Override
    public void bind(ViewHolder binding, int position) {
        bindFavorite((FolderItemBinding) binding, position);
    }

    /**
     * Static target for the row's click listener. The clicked view is ignored, and each click runs
     * onOpenClick once.
     */
    public static final void handleOpenClick(FavoriteFolderItem this$0, View it) {
        Checks.checkNotNullParameter(this$0, "this$0");
        this$0.onOpenClick.invoke();
    }
}
