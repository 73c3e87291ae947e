/*
 * Gives typed, final references to the views of the activity_main layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind, or bind is called directly on a tree inflated elsewhere. bind looks up
 * each required child by id and hands three of the found views to the bind methods of their own
 * binding types. It fails on the first child it cannot find, so a returned instance has every
 * field filled from one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import talvirix.notas.R;

/**
 * View binding for {@code R.layout.activity_main}.
 */
public final class MainActivityBinding implements ViewBinding {
    /**
     * Set from the cast at the end of bind; a layout whose top view is not a ConstraintLayout or
     * subclass makes bind throw ClassCastException there.
     */
    @NonNull public final ConstraintLayout root;
    /**
     * Holds a nested binding rather than a view: bind finds the view under this id and passes it
     * to that type's bind. The same holds for mainToolbar and noteActionsMenu, and any exception
     * those bind calls throw reaches the caller.
     */
    @NonNull public final SearchToolbarBinding cardSearch;
    @NonNull public final FrameLayout flBanner;
    @NonNull public final ImageView ivBackground;
    @NonNull public final ImageView ivBackgroundScrim;
    @NonNull public final MainScreenBinding mainToolbar;
    @NonNull public final MultiSelectBarBinding noteActionsMenu;
    @NonNull public final RecyclerView notesRV;

    /**
     * Stores the references without checking them, as passed in by position; bind passes them in
     * field order, so a direct caller must keep to that order.
     */
    public MainActivityBinding(
            @NonNull ConstraintLayout root,
            @NonNull SearchToolbarBinding cardSearch, @NonNull FrameLayout flBanner,
            @NonNull ImageView ivBackground, @NonNull ImageView ivBackgroundScrim,
            @NonNull MainScreenBinding mainToolbar, @NonNull MultiSelectBarBinding noteActionsMenu,
            @NonNull RecyclerView notesRV) {
        this.root = root;
        this.cardSearch = cardSearch;
        this.flBanner = flBanner;
        this.ivBackground = ivBackground;
        this.ivBackgroundScrim = ivBackgroundScrim;
        this.mainToolbar = mainToolbar;
        this.noteActionsMenu = noteActionsMenu;
        this.notesRV = notesRV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the layout's root layout params have no parent to
        // resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes become layout params for that
        // parent. Attaching is left off because inflate would then return the parent, not the new
        // root; the addView below attaches it instead. A true attachToParent with a null parent
        // throws at addView.
        final View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.cardSearch;
        // The search covers the views below rootView, not rootView itself. A null result means no
        // such view carries this id.
        final View cardSearch = ViewBindings.findChildViewById(rootView, id);
        if (cardSearch == null) {
            // The first absent id ends binding here, and no later id is checked. The message
            // carries the full resource name from getResourceName, taken from the id variable just
            // reassigned above.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        final SearchToolbarBinding cardSearchBinding = SearchToolbarBinding.bind(cardSearch);

        id = R.id.flBanner;
        final FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
        if (flBanner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivBackground;
        final ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
        if (ivBackground == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivBackgroundScrim;
        final ImageView ivBackgroundScrim = ViewBindings.findChildViewById(rootView, id);
        if (ivBackgroundScrim == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mainToolbar;
        final View mainToolbar = ViewBindings.findChildViewById(rootView, id);
        if (mainToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        final MainScreenBinding mainToolbarBinding = MainScreenBinding.bind(mainToolbar);

        id = R.id.noteActionsMenu;
        final View noteActionsMenu = ViewBindings.findChildViewById(rootView, id);
        if (noteActionsMenu == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        final MultiSelectBarBinding noteActionsMenuBinding = MultiSelectBarBinding.bind(noteActionsMenu);

        id = R.id.notesRV;
        final RecyclerView notesRV = ViewBindings.findChildViewById(rootView, id);
        if (notesRV == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new MainActivityBinding(
                (ConstraintLayout) rootView, cardSearchBinding, flBanner, ivBackground,
                ivBackgroundScrim, mainToolbarBinding, noteActionsMenuBinding, notesRV);
    }
}
