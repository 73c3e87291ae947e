/*
 * Gives typed, final references to the root and five required children of the activity_offer_ad
 * layout. Both inflate overloads create the view tree and hand its root to bind, and bind can also
 * be used alone on a tree inflated elsewhere. bind resolves the ids in field order and throws at
 * the first one absent, so a returned instance has every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import talvirix.notas.R;

/**
 * View binding for {@code R.layout.activity_offer_ad}.
 */
public final class OfferAdBinding implements ViewBinding {
    /**
     * Set from the cast in bind; the layout's top view must be a ConstraintLayout or subclass, or
     * bind throws ClassCastException.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatButton btnContinue;
    @NonNull public final AppCompatImageView ivClose;
    @NonNull public final AppCompatImageView ivNote;
    @NonNull public final AppCompatTextView tvTired;
    @NonNull public final AppCompatTextView tvTop;

    public OfferAdBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatButton btnContinue, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivNote, @NonNull AppCompatTextView tvTired,
            @NonNull AppCompatTextView tvTop) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.ivClose = ivClose;
        this.ivNote = ivNote;
        this.tvTired = tvTired;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OfferAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfferAdBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, not by inflate, because inflate with attaching on
        // returns the parent instead of the new view; the parent still supplies layout params. A
        // true attachToParent with a null parent throws at addView.
        final View root = inflater.inflate(R.layout.activity_offer_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferAdBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btnContinue;
        // The lookup searches beneath rootView, so rootView itself is never matched. The result is
        // cast to AppCompatButton on assignment, so a view of an unrelated class throws
        // ClassCastException rather than reaching the null check.
        final AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
        if (btnContinue == null) {
            // Reports the id just tried, because id is reassigned before each lookup;
            // getResourceName turns the number into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivClose;
        final AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivNote;
        final AppCompatImageView ivNote = ViewBindings.findChildViewById(rootView, id);
        if (ivNote == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvTired;
        final AppCompatTextView tvTired = ViewBindings.findChildViewById(rootView, id);
        if (tvTired == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvTop;
        final AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
        if (tvTop == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new OfferAdBinding(
                (ConstraintLayout) rootView, btnContinue, ivClose, ivNote, tvTired, tvTop);
    }
}
