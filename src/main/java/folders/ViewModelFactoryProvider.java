package folders;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.t0_2;

import ke.a_2;

import le.s_2;
import le.t_2;

import xd.k_2;

/**
 * Uses the owner's factory when the owner is h_2 and gives one.
 */
public final class ViewModelFactoryProvider extends t_2 implements a_2 {

    public final Fragment fragment;
    public final k_2 ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, k_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final q0_2.b_2 a() {
        t0_2 owner = s0_2.a(this.ownerLazy);
        q0_2.b_2 factory = owner instanceof h_2 ? ((h_2) owner).k() : null;

        if (factory != null) return factory;

        // Otherwise falls back to the fragment's own default factory.
        q0_2.b_2 defaultViewModelProviderFactory = this.fragment.k();
        s_2.e(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
