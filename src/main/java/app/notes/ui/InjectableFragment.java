/*
 * Lets a bottom sheet get its dependencies through Hilt's fragment component. On attach it builds
 * a context wrapper tied to this fragment, then asks the generated component to inject the sheet
 * once. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated
 * views go through the component. The wrapper is built lazily and kept, so later calls reuse it.
 * In each onAttach, the wrapper is created before injection runs.
 */
package app.notes.ui;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.core.ThemedBottomSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableFragment extends ThemedBottomSheet {

    /** Wrapped context handed out by {@link #getContext()}. */
    public ContextWrapper componentContext;

    /**
     * When set, {@link #getContext()} keeps returning the wrapped context even if the base context is gone.
     */
    public boolean hiltContextReady;

    public InjectableFragment() {
        super();
    }

    public boolean injected3 = false;

    /**
     * Builds the wrapper only on the first call, from the base context of the current attach. The
     * flag is read from that same base context, so both values are set together and then stay
     * fixed.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns a clone of the parent inflater bound to the wrapped context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the parent inflater rather than the fragment context, so the clone keeps the
        // parent's inflater settings while inflated views resolve through the component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, /*fragment=*/ this));

    }

    /** Injects this fragment's members once. */
    @Override
    public void injectIfNeeded() {
        // The flag is set before inject runs, so a second attach or a re-entrant call does not
        // inject again.
        if (!injected3) {
            injected3 = true;
            ((NoteSheetInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .inject(((NoteTextSizeSheet) UnsafeCasts.unsafeCast(this)));
        }
    }

    /** Called when the fragment is attached to an activity. */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper kept from an earlier attach must belong to this same activity; otherwise
        // checkState throws rather than leave the fragment tied to the old activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // When there is no base context and the flag is false, such as before attach, null is
        // returned and no wrapper is built.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
