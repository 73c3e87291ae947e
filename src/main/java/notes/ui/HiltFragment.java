package notes.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.q0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import zb.c_2;
import zb.d_2;
import zb.e_2;

/**
 * Base fragment that sets up the Hilt component and injects the fragment once it is attached.
 */
public abstract class HiltFragment extends Fragment implements c_2 {

    public ContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * volatile so that a thread skipping the lock in getComponentManager sees a fully built
     * manager, never a half-built one.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltFragment() {
    }

    @Override
    public LayoutInflater F0(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.F0(savedInstanceState);
        // The cloned inflater carries the Hilt context wrapper, so views inflated through it can
        // reach the fragment component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (lock) {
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
            // Built only once, so the host context at the first call wins and later calls reuse
            // this wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.y(), this);
            contextReady = ub.a_2.a(super.y());
        }
    }

    // Injects the fragment's dependencies only once
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so injection is never retried, even if the call
            // below throws.
            injected = true;
            ((NotesListInjector) f()).injectFragment((NotesListFragment) e_2.a(this));
        }
    }

    @Override
    public final Object f() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public q0_2.b_2 k() {
        return xb.a_2.b(this, super.k());
    }

    @Override
    public void s0(Activity activity) {
        super.s0(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach passes because no wrapper exists yet. Later attaches must resolve to
        // the same activity the wrapper was built from.
        d_2.c(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }

    @Override
    public void t0(Context context) {
        super.t0(context);
        injectContext();
        inject();
    }

    @Override
    public Context y() {
        // Returns null only before any wrapper was made while the base context is absent.
        // Otherwise the wrapper is created on demand.
        if (super.y() == null && !contextReady) {
            return null;
        }
        injectContext();
        return contextWrapper;
    }
}
