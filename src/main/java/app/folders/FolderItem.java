package app.folders;

import android.view.View;
import android.widget.TextView;

import app.binding.FolderOptionsItemBinding;
import app.core.Constants;
import app.core.UtilsKt;

import compat.DrawableCompat;

import runtime.Checks;

import models.Folder;

import items.DiffItem;

import bindable.ViewItem;

import talvirix.notas.R;
import talvirix.notas.pojos.MyFont;

import functions.Callback;

import views.ViewHolder;

import tuples.Pair;
import tuples.Pairs;

/**
 * Folder row with an options button. The button runs onFolderClick and the rest of the row runs
 * onOpenClick. Rows are matched by folder id.
 */
public final class FolderItem extends ViewItem {
    public final MyFont font;
    public final Folder folder;
    public final Callback onFolderClick;
    public final Callback onOpenClick;

    public FolderItem(MyFont font, Folder folder, Callback onFolderClick, Callback onOpenClick) {
        Checks.checkNotNullParameter(font, "font");
        Checks.checkNotNullParameter(folder, "folder");
        Checks.checkNotNullParameter(onFolderClick, "onFolderClick");
        Checks.checkNotNullParameter(onOpenClick, "onOpenClick");
        this.font = font;
        this.folder = folder;
        this.onFolderClick = onFolderClick;
        this.onOpenClick = onOpenClick;
    }

    public void bindFolder(FolderOptionsItemBinding viewHolder, int position) {
        Checks.checkNotNullParameter(viewHolder, "viewBinding");
        TextView title = viewHolder.titleText;
        Checks.checkNotNullExpressionValue(title, "title");
        // Default-argument variant; the mask 2 selects the default for the omitted argument
        UtilsKt.applyFont$default(title, this.font, false, 2, null);

        View options = viewHolder.optionsButton;
        Checks.checkNotNullExpressionValue(options, "options");
        // The home folder and the "all" folder have no options
        boolean showOptions = !Checks.areEqual(this.folder.getTitle(), Constants.getHomeTitle()) && !Checks.areEqual(this.folder.getTitle(), "all");
        // GONE rather than INVISIBLE, so a hidden options button takes up no room in the row.
        options.setVisibility(showOptions ? View.VISIBLE : View.GONE);
        // "all" shows the label "All notes" with its own icon. The home title keeps its text and
        // gets the home icon. Any other folder shows its title with the generic folder icon.
        Pair folderIconAndTitle = Checks.areEqual(this.folder.getTitle(), "all") ? Pairs.of("All notes", R.drawable.ic_all_notes) : Checks.areEqual(this.folder.getTitle(), Constants.getHomeTitle()) ? Pairs.of(this.folder.getTitle(), R.drawable.ic_home_folder) : Pairs.of(this.folder.getTitle(), R.drawable.ic_folder);
        String title2 = (String) folderIconAndTitle.component1();
        // The icon is a drawable resource id, unboxed from the Number stored in the pair.
        int icon = ((Number) folderIconAndTitle.component2()).intValue();
        viewHolder.folderIcon.setImageDrawable(DrawableCompat.getDrawable(viewHolder.getRoot().getContext(), icon));
        viewHolder.titleText.setText(title2);
        // The button has its own listener, so a tap on it runs onFolderClick and does not also
        // reach the row's onOpenClick.
        viewHolder.optionsButton.setOnClickListener(v -> FolderItem.handleFolderClick(FolderItem.this, v));
        viewHolder.getRoot().setOnClickListener(v -> FolderItem.handleOpenClick(FolderItem.this, v));
    }

    @Override
    public FolderOptionsItemBinding createViewHolder(View view) {
        Checks.checkNotNullParameter(view, "view");
        FolderOptionsItemBinding bind = FolderOptionsItemBinding.bind(view);
        Checks.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public long getItemId() {
        return this.folder.getId();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_folder;
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        Checks.checkNotNullParameter(other, "other");
        // Only another FolderItem with the same folder id is the same item, even if a
        // FavoriteFolderItem shares that id.
        return other instanceof FolderItem && this.folder.getId() == ((FolderItem) other).folder.getId();
    }

    @Override
    public void bind(ViewHolder binding, int position) {
        bindFolder((FolderOptionsItemBinding) binding, position);
    }

    public static final void handleFolderClick(FolderItem this$0, View it) {
        Checks.checkNotNullParameter(this$0, "this$0");
        this$0.onFolderClick.invoke();
    }

    public static final void handleOpenClick(FolderItem this$0, View it) {
        Checks.checkNotNullParameter(this$0, "this$0");
        this$0.onOpenClick.invoke();
    }
}
