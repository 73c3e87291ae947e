/*
 * Hooks a fragment into Hilt dependency injection. On attach it builds a wrapped context, lazily
 * creates one component manager per fragment, and injects once through the generated injector for
 * ThemePickerFragment. getContext, the layout inflater and the view-model factory all hand out
 * Hilt-aware versions, so injected dependencies reach views and view models. Attach runs
 * initializeContext before injectIfNeeded, so the wrapper exists by the time injection happens.
 */
package app.theme;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseInjectableFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager _componentManager;
    public final Object _componentLock = new Object();
    /**
     * Set before injecting, so when both attach overloads run for one attachment the fragment is
     * injected only once.
     */
    public boolean _injected = false;
    public ContextWrapper _contextWrapper;
    public boolean _isHiltContext;

    private void initializeContext() {
        if (_contextWrapper == null) {
            // Runs only while no wrapper exists, so later calls keep the first wrapper and the
            // flag read alongside it.
            _contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            _isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Before attachment there is no context to wrap unless the flag says otherwise.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !_isHiltContext) {
            return null;
        } else {
            initializeContext();
            return _contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context makes views inflated for this fragment see its component
        // context instead of the bare host context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids locking on every call. The second check, under the lock, stops
        // two threads from both creating a manager.
        if (_componentManager == null) {
            synchronized (_componentLock) {
                if (_componentManager == null) {
                    _componentManager = createComponentManager();
                }
            }
        }
        return _componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!_injected) {
            _injected = true;
            ((ThemePickerFragment_GeneratedInjector) generatedComponent()).injectFragment(((ThemePickerFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one now attaching, as when a kept fragment instance is attached to a new host.
        Preconditions.checkState(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }
}
