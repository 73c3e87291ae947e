package notes.ui;

import androidx.lifecycle.t0_2;

import le.t_2;

/**
 * Casts the callback result to t0_2, so any other result type throws ClassCastException.
 */
public final class OwnerSupplier extends t_2 implements ke.a_2 {
    public final ke.a_2 callback;

    public OwnerSupplier(ke.a_2 callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final t0_2 a() {
        return (t0_2) callback.a();
    }
}
