package folders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.ThemedBottomSheet;

import ub.a_2;

import zb.c_2;
import zb.d_2;
import zb.e_2;

/**
 * Hilt base for the dialog: it wraps the context and injects fields exactly once.
 */
public abstract class HiltDialogFragmentBase extends ThemedBottomSheet {
    public ContextWrapper componentContext;
    public boolean hasHiltContext;
    public boolean injected = false;

    /**
     * The wrapper is created once. Later calls keep both it and hasHiltContext unchanged.
     */
    private void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.f_2.b(super.y(), this);
            this.hasHiltContext = a_2.a(super.y());
        }
    }

    @Override
    public LayoutInflater F0(Bundle savedInstanceState) {
        LayoutInflater original = super.F0(savedInstanceState);
        // The inflater is cloned into a Hilt-wrapped context, so inflated views see that context.
        return original.cloneInContext(dagger.hilt.android.internal.managers.f_2.c(original, this));
    }

    @Override
    public void injectIfNeeded() {
        // The flag is set before injecting. Both attach overloads call this, so the second call
        // injects nothing.
        if (!this.injected) {
            this.injected = true;
            ((FoldersFragmentInjector) ((c_2) e_2.a(this)).f()).injectFoldersDialogFragment((FoldersDialogFragment) e_2.a(this));
        }
    }

    @Override
    public void s0(Activity activity) {
        super.s0(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching is allowed only if the existing wrapper belongs to the same activity.
        d_2.c(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public void t0(Context context) {
        super.t0(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public Context y() {
        // With no base context and no Hilt context, null is returned and no wrapper is built.
        if (super.y() == null && !this.hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }
}
