/*
 * onAttach creates the fragment's context wrapper once and injects the fragment once, choosing the
 * injector by the fragment's class. The component manager is built lazily under double-checked
 * locking, as in the activity base. getContext hands out that wrapper instead of the host context,
 * and onGetLayoutInflater moves the inflater onto a wrapper so inflated views see the fragment's
 * component.
 */
package base;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fonts.FontsFragment_GeneratedInjector;
import fonts.FontsFragment;

import pickers.WallpaperPickerFragment_GeneratedInjector;

import wallpaper.picker.WallpaperPickerFragment;

/**
 * Hilt base of the fonts and wallpaper screens: on attach it injects the fragment through the
 * fragment component, inflates through Hilt's context, and view models come from Hilt's factory.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the first attach builds the wrapper and reads the flag; a fragment attached again
        // keeps both.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            // Marked before injecting, so a throwing injector is not retried on a later attach.
            injected = true;
            Object component = generatedComponent();
            // FontsFragment and WallpaperPickerFragment are the two classes with an injector here;
            // any other subclass is attached without injection.
            if (this instanceof FontsFragment) {
                ((FontsFragment_GeneratedInjector) component).inject((FontsFragment) this);
            } else if (this instanceof WallpaperPickerFragment) {
                ((WallpaperPickerFragment_GeneratedInjector) component).inject((WallpaperPickerFragment) this);
            }
        }
    }

    @Override
    public Context getContext() {
        // Once the fragment is detached, super.getContext() is null and this returns null too.
        // With the fix disabled by the flag, it keeps returning the old wrapper instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext keeps the inflater's factories but gives every inflated view the wrapper
        // as its context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
