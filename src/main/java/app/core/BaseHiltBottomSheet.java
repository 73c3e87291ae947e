/*
 * Lets Hilt inject into a bottom sheet dialog fragment. A component manager is created lazily
 * under a lock. On attach, the fragment context is wrapped in a Hilt context, and injection then
 * runs once. getContext and the layout inflater both use that wrapper, so views and lookups see
 * the injected component. The injection step casts this to ThemedBottomSheet, so only that class
 * or its subclasses can complete it.
 */
package app.core;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import org.jetbrains.annotations.NotNull;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

// Base bottom sheet that lets Hilt inject into it.
public abstract class BaseHiltBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Hilt wrapper around the base context, created once in ensureContext. onAttach with an
     * Activity checks that later attaches match it.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in componentManager publishes the manager to other
     * threads safely.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Read from the Hilt flag when the wrapper is made. When true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean contextWrapped;
    /**
     * Makes sure injection runs at most once, even though both onAttach overloads call
     * injectIfNeeded.
     */
    public boolean injected;

    public BaseHiltBottomSheet() {
        super();
        Object obj = new Object();
        this.componentLock = obj;
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    @NotNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment can be created
        // through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapper context means views inflated by this fragment see
        // the Hilt context.
        LayoutInflater localInflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return localInflater;
    }

    @Override
    @Nullable
    public Context getContext() {
        // Returns null only when there is no base context and the wrapper-retaining flag is off;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        } else {
            this.ensureContext();
            return this.componentContext;
        }
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        boolean sameActivity;
        // The check passes when no wrapper exists yet, or when the wrapper's activity is the one
        // now attaching.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // Throws IllegalStateException when the fragment is reattached to a different activity.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectIfNeeded();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.injectIfNeeded();
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    @NotNull
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Creates the component manager.
     *
     * <p>Subclasses can override this method to provide custom behavior.
     */
    @NotNull
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is evaluated against the base context, not the wrapper.
            this.contextWrapped = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the inject call that follows. The unchecked cast to
            // ThemedBottomSheet throws ClassCastException for any other subclass.
            this.injected = true;
            ((ComponentInjector) this.generatedComponent()).inject((ThemedBottomSheet) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
