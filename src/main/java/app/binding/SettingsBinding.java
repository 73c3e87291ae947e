/*
 * Collects typed, final references to the root and thirty-four required views of the
 * activity_settings layout. Either inflate overload builds the view tree and passes it to bind, or
 * bind is used alone on a tree inflated elsewhere. bind resolves the ids one at a time in field
 * order and throws on the first absent one. It then passes every result by position to the
 * constructor and casts the root last. Several fields use the project's CustomTextView class, so
 * the layout must declare those ids with that class or a subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import talvirix.notas.R;
import talvirix.notas.utils.ui.CustomTextView;

/**
 * View binding for {@code R.layout.activity_settings}.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * The layout's top view, cast from rootView only after all lookups succeed; a different
     * top-level class makes bind throw ClassCastException at that point.
     */
    @NonNull public final ConstraintLayout root;
    /**
     * Typed as CustomTextView, so the view under app_theme must be that class or a subclass. The
     * lookup's generic result is cast on assignment in bind, and a mismatch throws
     * ClassCastException.
     */
    @NonNull public final CustomTextView appTheme;
    /**
     * The Material types here and below (AppBarLayout, MaterialButton, MaterialCardView) carry the
     * same rule: the layout must declare those classes or subclasses under the matching ids.
     */
    @NonNull public final AppBarLayout appbar;
    @NonNull public final CustomTextView becomePremium;
    @NonNull public final ImageButton btnBack;
    /**
     * Typed by the class the layout declares, not by the name's prefix. btnDonations is a
     * LinearLayout and btnWallpaper a CustomTextView, so code using them gets those types'
     * methods.
     */
    @NonNull public final LinearLayout btnDonations;
    @NonNull public final MaterialButton btnRemoveAds;
    @NonNull public final CustomTextView btnWallpaper;
    @NonNull public final MaterialCardView cardBecomePremium;
    @NonNull public final CustomTextView deletedNotes;
    /**
     * The four donation rows are declared in alphabetical order, which puts donationFour before
     * donationOne. The constructor parameters and the arguments in bind follow the same order.
     */
    @NonNull public final LinearLayout donationFour;
    @NonNull public final LinearLayout donationOne;
    @NonNull public final LinearLayout donationThree;
    @NonNull public final LinearLayout donationTwo;
    @NonNull public final CustomTextView exportAllNotes;
    /**
     * oneDollar, twoDollar, fiveDollar and tenDollar are separate TextView fields; nothing in this
     * class links any of them to a donation row.
     */
    @NonNull public final TextView fiveDollar;
    @NonNull public final CustomTextView fontSelected;
    @NonNull public final CustomTextView fontSize;
    @NonNull public final TextView helpText;
    @NonNull public final ImageView ivAds1;
    @NonNull public final ImageView ivAds2;
    @NonNull public final ImageView ivAds3;
    @NonNull public final CustomTextView listType;
    @NonNull public final TextView oneDollar;
    /**
     * Views placed inside this scroll view are still found by their own lookups, since each search
     * covers the whole tree below rootView.
     */
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final CustomTextView selectedColor;
    @NonNull public final CustomTextView showPreview;
    @NonNull public final TextView tenDollar;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView twoDollar;
    @NonNull public final TextView txtActions;
    @NonNull public final TextView txtDonations;
    @NonNull public final TextView txtHelp;
    @NonNull public final TextView txtStyle;
    @NonNull public final TextView txtToolbar;

    /**
     * Takes thirty-five positional parameters, many of the same type. Swapping two TextView or
     * CustomTextView arguments still compiles but points fields at the wrong views, so the call in
     * bind must follow the declaration order exactly.
     */
    public SettingsBinding(
            @NonNull ConstraintLayout root,
            @NonNull CustomTextView appTheme, @NonNull AppBarLayout appbar,
            @NonNull CustomTextView becomePremium, @NonNull ImageButton btnBack,
            @NonNull LinearLayout btnDonations, @NonNull MaterialButton btnRemoveAds,
            @NonNull CustomTextView btnWallpaper, @NonNull MaterialCardView cardBecomePremium,
            @NonNull CustomTextView deletedNotes, @NonNull LinearLayout donationFour,
            @NonNull LinearLayout donationOne, @NonNull LinearLayout donationThree,
            @NonNull LinearLayout donationTwo, @NonNull CustomTextView exportAllNotes,
            @NonNull TextView fiveDollar, @NonNull CustomTextView fontSelected,
            @NonNull CustomTextView fontSize, @NonNull TextView helpText, @NonNull ImageView ivAds1,
            @NonNull ImageView ivAds2, @NonNull ImageView ivAds3, @NonNull CustomTextView listType,
            @NonNull TextView oneDollar, @NonNull NestedScrollView scrollView,
            @NonNull CustomTextView selectedColor, @NonNull CustomTextView showPreview,
            @NonNull TextView tenDollar, @NonNull Toolbar toolbar, @NonNull TextView twoDollar,
            @NonNull TextView txtActions, @NonNull TextView txtDonations,
            @NonNull TextView txtHelp, @NonNull TextView txtStyle, @NonNull TextView txtToolbar) {
        // Only stores references; no view is checked here, so a direct caller must supply non-null
        // views itself, as the annotations require.
        this.root = root;
        this.appTheme = appTheme;
        this.appbar = appbar;
        this.becomePremium = becomePremium;
        this.btnBack = btnBack;
        this.btnDonations = btnDonations;
        this.btnRemoveAds = btnRemoveAds;
        this.btnWallpaper = btnWallpaper;
        this.cardBecomePremium = cardBecomePremium;
        this.deletedNotes = deletedNotes;
        this.donationFour = donationFour;
        this.donationOne = donationOne;
        this.donationThree = donationThree;
        this.donationTwo = donationTwo;
        this.exportAllNotes = exportAllNotes;
        this.fiveDollar = fiveDollar;
        this.fontSelected = fontSelected;
        this.fontSize = fontSize;
        this.helpText = helpText;
        this.ivAds1 = ivAds1;
        this.ivAds2 = ivAds2;
        this.ivAds3 = ivAds3;
        this.listType = listType;
        this.oneDollar = oneDollar;
        this.scrollView = scrollView;
        this.selectedColor = selectedColor;
        this.showPreview = showPreview;
        this.tenDollar = tenDollar;
        this.toolbar = toolbar;
        this.twoDollar = twoDollar;
        this.txtActions = txtActions;
        this.txtDonations = txtDonations;
        this.txtHelp = txtHelp;
        this.txtStyle = txtStyle;
        this.txtToolbar = txtToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout the constructor received, which fulfils the
        // ViewBinding contract.
        return root;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout params from the
        // layout file have no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so layout params are built for it, but attaching is deferred
        // because inflate with attaching on would return the parent rather than the new root.
        final View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        // bind runs whether or not the root was attached. If an id is missing, the exception is
        // thrown after the new view has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // One id variable is reassigned before each lookup, so each exception message names the id
        // just tried.
        int id;
        // Seven ids are snake case and map to camel-case fields: app_theme, deleted_notes,
        // export_all_notes, font_selected, font_size, list_type and selected_color. All other ids
        // match their field names exactly.
        id = R.id.app_theme;
        // findChildViewById is generic, so its result is cast to the declared type on assignment.
        // A view of an unrelated class under this id throws ClassCastException here instead of the
        // NullPointerException below.
        final CustomTextView appTheme = ViewBindings.findChildViewById(rootView, id);
        if (appTheme == null) {
            // A null result means no view below rootView carries this id. The message gives the
            // full resource name, and no later id is looked up.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.appbar;
        final AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
        if (appbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.becomePremium;
        final CustomTextView becomePremium = ViewBindings.findChildViewById(rootView, id);
        if (becomePremium == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.btnBack;
        final ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.btnDonations;
        final LinearLayout btnDonations = ViewBindings.findChildViewById(rootView, id);
        if (btnDonations == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.btnRemoveAds;
        final MaterialButton btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
        if (btnRemoveAds == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.btnWallpaper;
        final CustomTextView btnWallpaper = ViewBindings.findChildViewById(rootView, id);
        if (btnWallpaper == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cardBecomePremium;
        final MaterialCardView cardBecomePremium = ViewBindings.findChildViewById(rootView, id);
        if (cardBecomePremium == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.deleted_notes;
        final CustomTextView deletedNotes = ViewBindings.findChildViewById(rootView, id);
        if (deletedNotes == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.donationFour;
        final LinearLayout donationFour = ViewBindings.findChildViewById(rootView, id);
        if (donationFour == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.donationOne;
        final LinearLayout donationOne = ViewBindings.findChildViewById(rootView, id);
        if (donationOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.donationThree;
        final LinearLayout donationThree = ViewBindings.findChildViewById(rootView, id);
        if (donationThree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.donationTwo;
        final LinearLayout donationTwo = ViewBindings.findChildViewById(rootView, id);
        if (donationTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.export_all_notes;
        final CustomTextView exportAllNotes = ViewBindings.findChildViewById(rootView, id);
        if (exportAllNotes == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.fiveDollar;
        final TextView fiveDollar = ViewBindings.findChildViewById(rootView, id);
        if (fiveDollar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.font_selected;
        final CustomTextView fontSelected = ViewBindings.findChildViewById(rootView, id);
        if (fontSelected == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.font_size;
        final CustomTextView fontSize = ViewBindings.findChildViewById(rootView, id);
        if (fontSize == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.helpText;
        final TextView helpText = ViewBindings.findChildViewById(rootView, id);
        if (helpText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivAds1;
        final ImageView ivAds1 = ViewBindings.findChildViewById(rootView, id);
        if (ivAds1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivAds2;
        final ImageView ivAds2 = ViewBindings.findChildViewById(rootView, id);
        if (ivAds2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivAds3;
        final ImageView ivAds3 = ViewBindings.findChildViewById(rootView, id);
        if (ivAds3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.list_type;
        final CustomTextView listType = ViewBindings.findChildViewById(rootView, id);
        if (listType == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.oneDollar;
        final TextView oneDollar = ViewBindings.findChildViewById(rootView, id);
        if (oneDollar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.scrollView;
        final NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.selected_color;
        final CustomTextView selectedColor = ViewBindings.findChildViewById(rootView, id);
        if (selectedColor == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.showPreview;
        final CustomTextView showPreview = ViewBindings.findChildViewById(rootView, id);
        if (showPreview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tenDollar;
        final TextView tenDollar = ViewBindings.findChildViewById(rootView, id);
        if (tenDollar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Typed as the appcompat Toolbar from the imports, not the platform
        // android.widget.Toolbar. The view under this id must be the appcompat class or a
        // subclass.
        id = R.id.toolbar;
        final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.twoDollar;
        final TextView twoDollar = ViewBindings.findChildViewById(rootView, id);
        if (twoDollar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txtActions;
        final TextView txtActions = ViewBindings.findChildViewById(rootView, id);
        if (txtActions == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txtDonations;
        final TextView txtDonations = ViewBindings.findChildViewById(rootView, id);
        if (txtDonations == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txtHelp;
        final TextView txtHelp = ViewBindings.findChildViewById(rootView, id);
        if (txtHelp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txtStyle;
        final TextView txtStyle = ViewBindings.findChildViewById(rootView, id);
        if (txtStyle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Last lookup; reaching the constructor call below means all thirty-four ids were found
        // with matching types.
        id = R.id.txtToolbar;
        final TextView txtToolbar = ViewBindings.findChildViewById(rootView, id);
        if (txtToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // rootView is cast here, after every lookup, so a missing id is reported before a wrong
        // root class would be.
        return new SettingsBinding(
                (ConstraintLayout) rootView, appTheme, appbar, becomePremium, btnBack,
                btnDonations, btnRemoveAds, btnWallpaper, cardBecomePremium, deletedNotes,
                donationFour, donationOne, donationThree, donationTwo, exportAllNotes, fiveDollar,
                fontSelected, fontSize, helpText, ivAds1, ivAds2, ivAds3, listType, oneDollar,
                scrollView, selectedColor, showPreview, tenDollar, toolbar, twoDollar, txtActions,
                txtDonations, txtHelp, txtStyle, txtToolbar);
    }
}
