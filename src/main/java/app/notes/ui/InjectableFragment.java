package app.notes.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.ThemedBottomSheet;

import dagger.hilt.android.internal.managers.f_2;

import ub.a_2;

import zb.c_2;
import zb.d_2;
import zb.e_2;

public abstract class InjectableFragment extends ThemedBottomSheet {

    /** Wrapped context handed out by {@link #y()}. */
    public ContextWrapper componentContext3;

    /**
     * When set, {@link #y()} keeps returning the wrapped context even if the base context is gone.
     */
    public boolean hiltContextReady;

    public InjectableFragment() {
        super();
    }

    public boolean injected3 = false;

    /**
     * Builds the wrapper only once, so every later call returns that same wrapper.
     */
    private void ensureComponentContext() {
        if (componentContext3 == null) {
            componentContext3 =
                    f_2.b(super.y(), this);
            // This flag is read from the base context at the time the wrapper is built, and it is
            // never updated afterwards.
            hiltContextReady = a_2.a(super.y());
        }
    }

    /**
     * Returns a clone of the parent inflater bound to the wrapped context.
     */
    @Override
    public LayoutInflater F0(Bundle savedInstanceState) {
        LayoutInflater original = super.F0(savedInstanceState);
        return original.cloneInContext(f_2.c(original, /*fragment=*/ this));

    }

    /** Injects this fragment's members once. */
    @Override
    public void injectIfNeeded() {
        // The flag is set before injecting because both attach callbacks call this, and the
        // fragment must be injected only once.
        if (!injected3) {
            injected3 = true;
            ((NoteSheetInjector) ((c_2) e_2.a(this))
                    .f())
                    .inject(((NoteTextSizeSheet) e_2.a(this)));
        }
    }

    /** Called when the fragment is attached to an activity. */
    @Override
    public void s0(final Activity activity) {
        super.s0(activity);
        ContextWrapper wrapper = componentContext3;
        // A second attach may only be to the same activity the wrapper was built for; a different
        // activity fails this check.
        d_2.c(
                wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void t0(Context context) {
        super.t0(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public Context y() {
        // Returns null only while there is no base context and the flag was never set.
        if (super.y() == null && !hiltContextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext3;
    }
}
