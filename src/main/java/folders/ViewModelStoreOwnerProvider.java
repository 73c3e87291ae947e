package folders;

import androidx.lifecycle.t0_2;

import ke.a_2;

import le.t_2;

/**
 * Casts whatever the wrapped provider returns to t0_2.
 */
public final class ViewModelStoreOwnerProvider extends t_2 implements a_2 {

    public final a_2 provider;

    public ViewModelStoreOwnerProvider(a_2 callback) {
        super(0);
        this.provider = callback;
    }

    @Override
    public final t0_2 a() {
        return (t0_2) this.provider.a();
    }
}
