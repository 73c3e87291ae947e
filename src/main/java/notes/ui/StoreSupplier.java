package notes.ui;

import androidx.lifecycle.s0_2;

import le.t_2;

import xd.k_2;

/**
 * Resolves the owner through the shared lazy each time it is called and returns its p().
 */
public final class StoreSupplier extends t_2 implements ke.a_2 {
    public final k_2 lazy;

    public StoreSupplier(k_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final s0_2 a() {
        return androidx.fragment.app.s0_2.a(lazy).p();
    }
}
