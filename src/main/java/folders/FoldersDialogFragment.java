/*
 * Shows the note folders in a dialog themed from user preferences and turns taps into Event
 * messages sent through the injected FolderClickEvent. The view model is built lazily with this
 * fragment as its store owner. Its folder LiveData is observed for the view's lifetime, and each
 * emission rebuilds a Groupie section: a fixed favorites row, then one row per folder. Row taps
 * and buttons send an event, and most of them then dismiss the dialog. The Hilt base class injects
 * preferences and the click event on attach, before any view callback reads them.
 */
package folders;

import androidx.lifecycle.ViewModelStoreOwner;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding.FoldersBinding;
import app.core.TimeUtils;
import app.core.UtilsKt;
import models.Folder;
import events.FolderClickEvent;
import app.folders.FavoriteFolderItem;
import app.folders.FolderItem;
import app.prefs.AppPreferences;
import app.theme.ThemeCatalog;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talvirix.notas.R;
import talvirix.notas.dialogs.folders.FoldersViewModel;
import talvirix.notas.pojos.Fonts;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class FoldersDialogFragment extends HiltDialogFragmentBase {

    /**
     * Resolved on the first getViewModel call; no view model exists before that.
     */
    public final Lazy viewModel;
    /**
     * Folder built locally rather than loaded from the DAO, created once per fragment with a fixed
     * id and the construction timestamp, and sent in Open events like any listed folder.
     */
    public final Folder favoritesFolder;

    public FoldersDialogFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE skips synchronization. The owner, this fragment via FragmentProvider, is resolved
        // once and shared by the store, extras and factory providers below.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(FoldersViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(null, ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
        // The section holds every row, and the GroupieAdapter wrapping it is what the list
        // receives in onViewCreated, so concatAdapter's item count includes the favorites row.
        this.foldersListAdapter = new Section();
        GroupieAdapter concat = new GroupieAdapter();
        concat.add(foldersListAdapter);
        this.concatAdapter = concat;
        this.favoritesFolder = new Folder(99991, "favorites", TimeUtils.currentTimestamp());
    }

    public final Section foldersListAdapter;
    public final GroupieAdapter concatAdapter;

    /**
     * Set by FoldersFragmentInjections during injection; other code reads it through getUserPrefs.
     */
    public AppPreferences userPrefs;

    public FolderClickEvent clickEvent;

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    public FoldersBinding binding;
    public static final int MAX_FOLDERS = 8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cloning the inflater with a ContextThemeWrapper applies the selected theme style to this
        // dialog's views only. requireActivity throws if the fragment is detached.
        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(requireActivity(), ThemeCatalog.findTheme(getUserPrefs().getSelectedTheme()).getStyleResId()));
        this.binding = FoldersBinding.bind(themedInflater.inflate(R.layout.dialog_folders, container, false));
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().folderList.setAdapter(this.concatAdapter);

        // The view lifecycle owner stops updates at onDestroyView, when the binding is cleared.
        // Each list goes through FunctionObserver and DisplayListFunction to displayList. This
        // call also forces the view model lazy.
        getViewModel().getFolders().observe(getViewLifecycleOwner(), new FunctionObserver(new DisplayListFunction(this)));

        TextView titleTextView = getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(titleTextView, "binding.textView");
        // Only the title gets the selected font here; rows receive it in displayList.
        UtilsKt.applyFont(titleTextView, Fonts.INSTANCE.fromId(getUserPrefs().getSelectedFont()), false);

        // By the code, btnSettings sends NewFolder, btnTrash sends Dismiss, and addFolderButton
        // goes to onFolderLimitClick.
        getBinding().btnSettings.setOnClickListener(v -> onNewFolderClick(this, v));
        getBinding().btnTrash.setOnClickListener(v -> onSecondaryClick(this, v));
        getBinding().addFolderButton.setOnClickListener(v -> onFolderLimitClick(this, v));
    }

    public final Folder getFavoritesFolder() {
        return this.favoritesFolder;
    }

    /**
     * The handlers are static and take the fragment explicitly. Each one sends its event before
     * calling dismiss().
     */
    public static final void onNewFolderClick(FoldersDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getClickEvent().send(Companion.Event.NewFolder.INSTANCE);
        fragment.dismiss();
    }

    public static final void onSecondaryClick(FoldersDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getClickEvent().send(Companion.Event.Dismiss.INSTANCE);
        fragment.dismiss();
    }

    public static final void onFolderLimitClick(FoldersDialogFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The count includes the favorites row, so more than 2 means at least two folders. With
        // one folder the count is 2 and ShowEmptyHint is sent; with three folders it is 4 and
        // ShowFolderLimit is sent. Before the first list arrives the count is 0.
        if (fragment.concatAdapter.getItemCount() > 2) {
            fragment.getClickEvent().send(Companion.Event.ShowFolderLimit.INSTANCE);
        } else {
            fragment.getClickEvent().send(Companion.Event.ShowEmptyHint.INSTANCE);
        }
        fragment.dismiss();
    }

    // The favorites entry comes first, followed by one item per folder.
    public final void displayList(List<Folder> list) {
        // A fresh list is built on every emission and handed whole to Section.update at the end.
        List newList = new ArrayList();
        // The local class captures this fragment. Invoking it sends Open for the favorites folder
        // and dismisses the dialog.
        final class OpenFavorites extends Lambda implements Function0 {
            OpenFavorites() {
                super(0);
            }

            @Override
            public Object invoke() {
                open();
                return Unit.INSTANCE;
            }

            public final void open() {
                getClickEvent().send(new Companion.Event.Open(getFavoritesFolder()));
                FoldersDialogFragment.this.dismiss();
            }
        }
        // The font is read from preferences for this row, and read again for each folder row
        // below.
        newList.addAll(kotlin.collections.CollectionsKt.listOf(new FavoriteFolderItem(Fonts.INSTANCE.fromId(getUserPrefs().getSelectedFont()), this.favoritesFolder, new OpenFavorites())));

        // Sized to the input list. An empty list leaves only the favorites row.
        Collection folderRows = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Folder element = (Folder) iterator.next();
            // Declared inside the loop, so each instance captures that iteration's element, and
            // each row's menu and open actions work on their own folder.
            final class ShowFolderMenu extends Lambda implements Function0 {
                ShowFolderMenu() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    showMenu();
                    return Unit.INSTANCE;
                }

                /**
                 * Rename and Delete only send their event and return true; unlike open, they leave
                 * dismiss() uncalled. Any other menu item returns false.
                 */
                private final boolean onMenuItemClick(FoldersDialogFragment fragment, Folder folder, MenuItem menuItem) {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(folder, "$folder");
                    switch (menuItem.getItemId()) {
                        case R.id.folder_rename: {
                            fragment.getClickEvent().send(new Companion.Event.Rename(folder));
                            return true;
                        }
                        case R.id.folder_delete: {
                            fragment.getClickEvent().send(new Companion.Event.Delete(folder));
                            return true;
                        }
                        default: {
                            return false;
                        }
                    }
                }

                private final void showMenu() {
                    // The popup is anchored to the dialog's root view, not to the tapped row.
                    PopupMenu popupMenu = new PopupMenu(FoldersDialogFragment.this.requireContext(), FoldersDialogFragment.this.requireView());
                    popupMenu.inflate(R.menu.folder_actions_menu);
                    // The listener passes the captured element, so Rename or Delete carries this
                    // row's folder.
                    popupMenu.setOnMenuItemClickListener(menuItem -> onMenuItemClick(FoldersDialogFragment.this, element, menuItem));
                    popupMenu.show();
                }
            }
            Function0 showMenu = new ShowFolderMenu();

            final class OpenFolder extends Lambda implements Function0 {
                OpenFolder() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    open();
                    return Unit.INSTANCE;
                }

                private final void open() {
                    getClickEvent().send(new Companion.Event.Open(element));
                    FoldersDialogFragment.this.dismiss();
                }
            }
            Function0 open = new OpenFolder();

            // FolderItem takes the font, the folder, the menu action and the open action, in that
            // order.
            folderRows.add(new FolderItem(Fonts.INSTANCE.fromId(getUserPrefs().getSelectedFont()), element, showMenu, open));
        }
        newList.addAll(folderRows);
        this.foldersListAdapter.update(newList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding works with getBinding's null check: a later access throws instead
        // of reaching views that have been torn down.
        this.binding = null;
    }

    /**
     * The first call creates or fetches the view model from this fragment's store, using the
     * factory chosen by ViewModelFactoryProvider.
     */
    public final FoldersViewModel getViewModel() {
        return (FoldersViewModel) this.viewModel.getValue();
    }

    public final FoldersBinding getBinding() {
        FoldersBinding value = this.binding;
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Holds newInstance and the Event types.
     */
    public static final Companion companion = new Companion(null);


    /**
     * If injection has not run, Intrinsics.s is called with the field name. null is returned only if that
     * call comes back.
     */
    public final AppPreferences getUserPrefs() {
        AppPreferences value = this.userPrefs;
        if (value != null) return value;
        Intrinsics.throwUninitializedPropertyAccessException("userPrefs");
        return null;
    }


    /**
     * Throws UninitializedPropertyAccessException naming the field while injection has not set it.
     * The return after that call is not reached in that case.
     */
    public final FolderClickEvent getClickEvent() {
        FolderClickEvent value = this.clickEvent;
        if (value != null) return value;
        Intrinsics.throwUninitializedPropertyAccessException("clickEvent");
        return null;
    }

    /** Kotlin's call of the companion's factory. */
    public static FoldersDialogFragment newInstance() {
        return companion.newInstance();
    }

    public static final class Companion {

        /**
         * Kotlin's synthetic constructor: the marker is ignored and the no-arg constructor runs.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final FoldersDialogFragment newInstance() {
            return new FoldersDialogFragment();
        }

        /**
         * Events sent through clickEvent. The argument-free events are singletons compared by
         * identity; Open, Rename and Delete carry a folder and compare by it.
         */
        public interface Event {
            final class ShowEmptyHint implements Event {
                public static final Event.ShowEmptyHint INSTANCE = new Event.ShowEmptyHint();
            }

            final class ShowFolderLimit implements Event {
                public static final Event.ShowFolderLimit INSTANCE = new Event.ShowFolderLimit();
            }

            final class Dismiss implements Event {
                public static final Event.Dismiss INSTANCE = new Event.Dismiss();
            }

            /**
             * Carries the folder to open, which the constructor requires to be non-null. equals,
             * hashCode and toString all derive from that folder alone, so equal folders give equal
             * events.
             */
            final class Open implements Event {
                public final Folder folder;

                public Open(Folder folder) {
                    Intrinsics.checkNotNullParameter(folder, "folder");
                    this.folder = folder;
                }

                public final Folder getFolder() {
                    return folder;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof Event.Open)) {
                        return false;
                    }
                    Event.Open other = (Event.Open) o;
                    return Intrinsics.areEqual(folder, other.folder);
                }

                @Override
                public int hashCode() {
                    return folder.hashCode();
                }

                @Override
                public String toString() {
                    return "Open(folder=" + folder + ")";
                }
            }

            /**
             * Same shape as Open, built from the row menu's rename item.
             */
            final class Rename implements Event {
                public final Folder folder;

                public Rename(Folder folder) {
                    Intrinsics.checkNotNullParameter(folder, "folder");
                    this.folder = folder;
                }

                public final Folder getFolder() {
                    return folder;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof Event.Rename)) {
                        return false;
                    }
                    Event.Rename other = (Event.Rename) o;
                    return Intrinsics.areEqual(folder, other.folder);
                }

                @Override
                public int hashCode() {
                    return folder.hashCode();
                }

                @Override
                public String toString() {
                    return "Rename(folder=" + folder + ")";
                }
            }

            final class NewFolder implements Event {
                public static final Event.NewFolder INSTANCE = new Event.NewFolder();
            }

            /**
             * Same shape as Open, built from the row menu's delete item.
             */
            final class Delete implements Event {
                public final Folder folder;

                public Delete(Folder folder) {
                    Intrinsics.checkNotNullParameter(folder, "folder");
                    this.folder = folder;
                }

                public final Folder getFolder() {
                    return folder;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof Event.Delete)) {
                        return false;
                    }
                    Event.Delete other = (Event.Delete) o;
                    return Intrinsics.areEqual(folder, other.folder);
                }

                @Override
                public int hashCode() {
                    return folder.hashCode();
                }

                @Override
                public String toString() {
                    return "Delete(folder=" + folder + ")";
                }
            }
        }
    }
}
