/*
 * Gives a fragment a Hilt component and field injection. On either onAttach it first wraps the
 * host context, then injects once through the generated component. The component manager is
 * created lazily under a lock and serves generatedComponent. getContext and onGetLayoutInflater
 * both hand out Hilt context wrappers, and the default view-model factory passes through Hilt's
 * DefaultViewModelFactories.
 */
package notes.ui;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base fragment that sets up the Hilt component and injects the fragment once it is attached.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Created on the first attach and kept afterwards, so later attaches reuse the first wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the host context has gone null.
     */
    public boolean contextReady;
    /**
     * Volatile so the unlocked first check in componentManager() sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltFragment() {
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get the Hilt wrapper as their context instead
        // of the plain host context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // The second check, inside the lock, keeps two threads that both saw null from
                // each creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a {@link FragmentComponentManager}. This method can be overridden.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Wraps the host context so that Hilt can resolve the fragment component
    public final void injectContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once
    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so if injectFragment throws, no later
            // attach retries injection. The cast means only a NotesListFragment can be injected
            // here.
            injected = true;
            ((NotesListInjector) generatedComponent()).injectFragment((NotesListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the framework default, and FactorySupplier picks it up because this
        // fragment is its own owner.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity than the one now attaching.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // This overload skips the activity check and only prepares the context and injects.
        super.onAttach(context);
        injectContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Detached and without the flag, callers get null; otherwise they get the wrapper, which
        // is built here if no attach has built it yet.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        injectContext();
        return contextWrapper;
    }
}
