/*
 * Shows one folder as a Groupie list row, using the item_folder layout and
 * FolderOptionsItemBinding.
 */
package listitems;

import android.view.View;

import app.binding.FolderOptionsItemBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import models.Folder;

import com.xwray.groupie.viewbinding.BindableItem;

import talvirix.notas.R;

public final class FolderItem extends BindableItem<FolderOptionsItemBinding> {
    public final Folder folder;

    public FolderItem(Folder folder) {
        super();
        Intrinsics.checkNotNullParameter(folder, "folder");
        this.folder = folder;
    }

    @Override
    public FolderOptionsItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binds the child views of the view that Groupie inflated from getLayout.
        FolderOptionsItemBinding folderOptionsItemBinding = FolderOptionsItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(folderOptionsItemBinding, "bind(view)");
        return folderOptionsItemBinding;
    }

    @Override
    public int getLayout() {
        return R.layout.item_folder;
    }

    /**
     * Groupie calls bind for each row it shows. bind forwards to bindContent, which sets only the
     * title text from the folder, so a recycled row takes the new folder's title.
     */
    @Override
    public void bind(FolderOptionsItemBinding items, int position) {
        bindContent((FolderOptionsItemBinding) items, position);
    }

    public void bindContent(FolderOptionsItemBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.titleText.setText(folder.getTitle());
    }
}
