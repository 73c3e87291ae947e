/*
 * Attaches Hilt to the note options sheet: each onAttach overload creates a context wrapper bound
 * to this fragment and then injects the sheet once through the generated component. getContext and
 * the layout inflater both hand out that wrapper instead of the base context, so code that uses
 * them sees the Hilt context. The injected flag and the wrapper, which is created only once, are
 * shared state that makes repeated attach calls harmless.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.core.ThemedBottomSheet;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import noteoptions.NoteOptionsBottomSheet;

/**
 * Hilt base of the note options sheet: it injects the sheet once it is attached.
 */
public abstract class HiltFragment extends ThemedBottomSheet {

    /**
     * Set before injection runs, so that the other onAttach overload, or a later attach, does not
     * inject again.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean contextAvailable;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle fragmentSavedInstance)
    {
        LayoutInflater superInflater = super.onGetLayoutInflater(fragmentSavedInstance);
        // The inflater is cloned around the Hilt wrapper, so views inflated through it get the
        // fragment-bound context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // This fails only when a wrapper already exists and its activity differs from the new one,
        // meaning the same instance was attached somewhere else.
        Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext()
    {
        // With no base context this returns null, unless the fix flag made contextAvailable true,
        // in which case the stored wrapper is still returned.
        if (super.getContext() == null && !contextAvailable)
            return null;

        ensureContextWrapper();
        return contextWrapper;
    }

    private void ensureContextWrapper() {
        // The wrapper is made once; later attaches reuse it, which is why onAttach(Activity)
        // checks that it belongs to the same activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void injectIfNeeded()
    {
        if (!injected) {
            injected = true;
            // Both casts assume that the concrete class is a GeneratedComponentManager whose
            // component implements this injector interface.
            NoteOptionsBottomSheet_GeneratedInjector injector = (NoteOptionsBottomSheet_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
            NoteOptionsBottomSheet fragment = (NoteOptionsBottomSheet) UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }
}
