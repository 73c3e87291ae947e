/*
 * Shows one folder row whose icon and label depend on the folder title, with two taps wired to
 * supplied callbacks: the options button runs onFolderClick and the row itself runs onOpenClick.
 * Groupie inflates item_folder from getLayout, wraps it via initializeViewBinding and calls bind,
 * which casts the binding and delegates to bindFolder. getId and isSameAs key on the folder id, so
 * list diffing matches rows by folder rather than by title.
 */
package app.folders;

import android.view.View;
import android.widget.TextView;

import app.binding.FolderOptionsItemBinding;
import app.core.Constants;
import app.core.UtilsKt;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import models.Folder;

import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;

import talvirix.notas.R;
import talvirix.notas.pojos.MyFont;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class FolderItem extends BindableItem {
    public final MyFont font;
    public final Folder folder;
    public final Function0 onFolderClick;
    public final Function0 onOpenClick;

    public FolderItem(MyFont font, Folder folder, Function0 onFolderClick, Function0 onOpenClick) {
        Intrinsics.checkNotNullParameter(font, "font");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(onFolderClick, "onFolderClick");
        Intrinsics.checkNotNullParameter(onOpenClick, "onOpenClick");
        this.font = font;
        this.folder = folder;
        this.onFolderClick = onFolderClick;
        this.onOpenClick = onOpenClick;
    }

    public void bindFolder(FolderOptionsItemBinding viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewBinding");
        TextView title = viewHolder.titleText;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        // Default-argument variant; the mask 2 selects the default for the omitted argument
        UtilsKt.applyFont(title, this.font, false);

        View options = viewHolder.optionsButton;
        Intrinsics.checkNotNullExpressionValue(options, "options");
        // The home folder and the "all" folder have no options
        boolean showOptions = !Intrinsics.areEqual(this.folder.getTitle(), Constants.getDefaultFolder()) && !Intrinsics.areEqual(this.folder.getTitle(), "all");
        // Visibility is set both ways on every bind because a recycled view may still carry the
        // state of a different folder. GONE also frees the button's space in the layout.
        options.setVisibility(showOptions ? View.VISIBLE : View.GONE);
        // A title of "all" gives the label "All notes" with ic_all_notes. A title equal to
        // Constants.getDefaultFolder() keeps its title with ic_home_folder. Any other title, such
        // as "Work", keeps "Work" with ic_folder. The "all" test runs first.
        Pair folderIconAndTitle = Intrinsics.areEqual(this.folder.getTitle(), "all") ? TuplesKt.to("All notes", R.drawable.ic_all_notes) : Intrinsics.areEqual(this.folder.getTitle(), Constants.getDefaultFolder()) ? TuplesKt.to(this.folder.getTitle(), R.drawable.ic_home_folder) : TuplesKt.to(this.folder.getTitle(), R.drawable.ic_folder);
        String folderTitle = (String) folderIconAndTitle.component1();
        int icon = ((Number) folderIconAndTitle.component2()).intValue();
        // The drawable is resolved against the row's own context, so it follows that view's theme.
        viewHolder.folderIcon.setImageDrawable(ContextCompat.getDrawable(viewHolder.getRoot().getContext(), icon));
        viewHolder.titleText.setText(folderTitle);
        // The options listener is attached even when the button is hidden.
        viewHolder.optionsButton.setOnClickListener(v -> FolderItem.handleFolderClick(FolderItem.this, v));
        viewHolder.getRoot().setOnClickListener(v -> FolderItem.handleOpenClick(FolderItem.this, v));
    }

    @Override
    public FolderOptionsItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FolderOptionsItemBinding bind = FolderOptionsItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public long getId() {
        return this.folder.getId();
    }

    @Override
    public int getLayout() {
        return R.layout.item_folder;
    }

    @Override
    public boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Compares type and folder id only, so a renamed folder with the same id is still the same
        // item.
        return other instanceof FolderItem && this.folder.getId() == ((FolderItem) other).folder.getId();
    }

    @Override
    public void bind(ViewBinding binding, int position) {
        bindFolder((FolderOptionsItemBinding) binding, position);
    }

    public static final void handleFolderClick(FolderItem this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onFolderClick.invoke();
    }

    public static final void handleOpenClick(FolderItem this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onOpenClick.invoke();
    }
}
