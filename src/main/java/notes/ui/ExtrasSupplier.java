package notes.ui;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.t0_2;

import le.t_2;

import xd.k_2;

public final class ExtrasSupplier extends t_2 implements ke.a_2 {
    public final ke.a_2 callback;
    public final k_2 lazy;

    public ExtrasSupplier(ke.a_2 callback, k_2 lazy) {
        super(0);
        this.callback = callback;
        this.lazy = lazy;
    }

    /**
     * Order matters: a non-null callback result comes first, then the owner's l() when the owner
     * is an h_2, and finally the fixed default. A callback returning null falls through to the
     * next step.
     */
    @Override
    public final n2.a_2 a() {
        n2.a_2 extras;
        androidx.lifecycle.h_2 factoryOwner;
        ke.a_2 callback = this.callback;
        if (callback != null && (extras = (n2.a_2) callback.a()) != null) {
            return extras;
        }
        t0_2 owner = s0_2.a(this.lazy);
        if (owner instanceof androidx.lifecycle.h_2) {
            factoryOwner = (androidx.lifecycle.h_2) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.l();
        }
        return n2.a_2.a_3.b;
    }
}
