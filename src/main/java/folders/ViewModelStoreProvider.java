package folders;

import androidx.lifecycle.s0_2;

import ke.a_2;

import le.t_2;

import xd.k_2;

/**
 * Resolves ownerLazy only when asked, then returns that owner's store.
 */
public final class ViewModelStoreProvider extends t_2 implements a_2 {

    public final k_2 ownerLazy;

    public ViewModelStoreProvider(k_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final s0_2 a() {
        return androidx.fragment.app.s0_2.a(this.ownerLazy).p();
    }
}
