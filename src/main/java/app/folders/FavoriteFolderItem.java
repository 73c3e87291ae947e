/*
 * Shows a list row labelled with the fixed text "favorites" in the supplied font, and runs a
 * supplied callback when the row is tapped. Groupie inflates item_favorite_folder from getLayout,
 * wraps it through initializeViewBinding, then calls bind, which casts the binding and hands it to
 * bindFavorite. The folder supplies only its id. getId and isSameAs use that id, so list diffing
 * matches rows by folder id. The folder's title is never shown.
 */
package app.folders;

import android.view.View;
import android.widget.TextView;

import app.binding.FolderItemBinding;
import app.core.UtilsKt;

import kotlin.jvm.internal.Intrinsics;

import models.Folder;

import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;

import talvirix.notas.R;
import talvirix.notas.pojos.MyFont;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

public final class FavoriteFolderItem extends BindableItem {
    public final MyFont font;
    public final Folder folder;
    public final Function0 onOpenClick;

    public FavoriteFolderItem(MyFont font, Folder folder, Function0 onOpenClick) {
        Intrinsics.checkNotNullParameter(font, "font");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(onOpenClick, "onOpenClick");
        this.font = font;
        this.folder = folder;
        this.onOpenClick = onOpenClick;
    }

    public void bindFavorite(FolderItemBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        TextView title = viewBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        // Default-argument variant; the mask 2 selects the default for the omitted argument
        UtilsKt.applyFont(title, this.font, false);
        // The label is a constant, so every favorites row reads the same whatever the folder's
        // title is.
        viewBinding.titleText.setText("favorites");

        // The listener is set on each bind so a recycled row view drops the listener of the item
        // it showed before.
        viewBinding.getRoot().setOnClickListener(v -> FavoriteFolderItem.handleOpenClick(FavoriteFolderItem.this, v));
    }

    @Override
    public FolderItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FolderItemBinding bind = FolderItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public long getId() {
        return this.folder.getId();
    }

    @Override
    public int getLayout() {
        return R.layout.item_favorite_folder;
    }

    @Override
    public boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Matches on type and folder id only, so two rows with id 5 count as the same even if
        // their fonts differ.
        return other instanceof FavoriteFolderItem && this.folder.getId() == ((FavoriteFolderItem) other).folder.getId();
    }

    @Override
    public void bind(ViewBinding binding, int position) {
        bindFavorite((FolderItemBinding) binding, position);
    }

    public static final void handleOpenClick(FavoriteFolderItem this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onOpenClick.invoke();
    }
}
