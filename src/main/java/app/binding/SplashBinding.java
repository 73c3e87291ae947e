/*
 * Holds typed references to the root, the continue button and the logo image of the
 * activity_splash layout. inflate builds the view tree, optionally attaches it to a parent, and
 * passes it to bind. bind looks up both children by id and throws NullPointerException naming the
 * first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import talvirix.notas.R;

/**
 * View binding for {@code R.layout.activity_splash}.
 */
public final class SplashBinding implements ViewBinding {
    /**
     * The cast in bind requires the layout's top view to be a ConstraintLayout or subclass.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatButton btnContinue;
    @NonNull public final AppCompatImageView ivLogo;

    public SplashBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatButton btnContinue, @NonNull AppCompatImageView ivLogo) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.ivLogo = ivLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attaching off returns the new view, not the parent. addView then attaches
        // it when asked, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btnContinue;
        // The id must name an AppCompatButton or subclass; another view class throws
        // ClassCastException at this assignment instead of reaching the null check below.
        final AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
        if (btnContinue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivLogo;
        final AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new SplashBinding((ConstraintLayout) rootView, btnContinue, ivLogo);
    }
}
