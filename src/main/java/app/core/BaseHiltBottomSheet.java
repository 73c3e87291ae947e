package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.q0_2;

import com.google.android.material.bottomsheet.b_2;

import dagger.hilt.android.internal.managers.f_2;

import org.jetbrains.annotations.NotNull;

import zb.c_2;

// Base bottom sheet that lets Hilt inject into it.
public abstract class BaseHiltBottomSheet extends b_2 implements c_2 {

    public ContextWrapper componentContext;
    public volatile f_2 componentManager;
    public final Object componentLock;
    public boolean contextWrapped;
    public boolean injected;

    public BaseHiltBottomSheet() {
        super();
        Object obj = new Object();
        this.componentLock = obj;
        this.injected = false;
    }

    @Override
    public final Object f() {
        return this.componentManager().f();
    }

    @Override
    @NotNull
    public q0_2.b_2 k() {
        return xb.a_2.b(this, super.k());
    }

    @Override
    public LayoutInflater F0(@Nullable Bundle bundle) {
        LayoutInflater inflater = super.F0(bundle);
        // Layouts inflate through a clone bound to the context built from this sheet, not the
        // plain host context.
        LayoutInflater localInflater = inflater.cloneInContext(f_2.c(inflater, this));
        return localInflater;
    }

    @Override
    @Nullable
    public Context y() {
        // Returns null only before attach, when there is no host context and none was wrapped.
        // Otherwise it returns the wrapped context.
        if (super.y() == null && !this.contextWrapped) {
            return null;
        } else {
            this.ensureContext();
            return this.componentContext;
        }
    }

    @Override
    @CallSuper
    public void s0(@NonNull Activity activity) {
        super.s0(activity);
        ContextWrapper context = this.componentContext;
        boolean sameActivity;
        // On first attach componentContext is still null, so sameActivity stays true.
        if (context != null && f_2.d(context) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        zb.d_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectIfNeeded();
    }

    @Override
    @CallSuper
    public void t0(@NonNull Context context) {
        super.t0(context);
        this.ensureContext();
        this.injectIfNeeded();
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    @NotNull
    public final f_2 componentManager() {
        // Double-checked creation. The volatile field plus componentLock ensure a single manager
        // even when threads race on the first call.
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
    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public final void ensureContext() {
        // Wraps only once, and later calls keep the first wrapped context.
        if (this.componentContext == null) {
            this.componentContext = f_2.b(super.y(), this);
            this.contextWrapped = ub.a_2.a(super.y());
        }
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so s0 and t0 both calling this still inject only once.
        if (!this.injected) {
            this.injected = true;
            ((ComponentInjector) this.f()).inject((ThemedBottomSheet) zb.e_2.a(this));
        }
    }
}
