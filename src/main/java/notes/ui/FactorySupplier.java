package notes.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.t0_2;

import le.s_2;
import le.t_2;

import xd.k_2;

public final class FactorySupplier extends t_2 implements ke.a_2 {
    public final Fragment fragment;
    public final k_2 lazy;

    public FactorySupplier(Fragment fragment, k_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    /**
     * Prefers a non-null factory from the owner when the owner is an h_2, and otherwise falls back
     * to the fragment's own k(). In NotesListFragment the owner is the fragment itself.
     */
    @Override
    public final q0_2.b_2 a() {
        q0_2.b_2 factory;
        t0_2 owner = s0_2.a(this.lazy);
        androidx.lifecycle.h_2 factoryOwner = null;
        if (owner instanceof androidx.lifecycle.h_2) {
            factoryOwner = (androidx.lifecycle.h_2) owner;
        }
        if (factoryOwner != null && (factory = factoryOwner.k()) != null) {
            return factory;
        }
        q0_2.b_2 defaultFactory = this.fragment.k();
        s_2.e(defaultFactory, "defaultViewModelProviderFactory");
        return defaultFactory;
    }

}
