package folders;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.t0_2;

import ke.a_2;

import le.t_2;

import xd.k_2;

/**
 * A non-null callback result wins.
 */
public final class CreationExtrasProvider extends t_2 implements a_2 {

    public final a_2 provider;
    public final k_2 ownerLazy;

    public CreationExtrasProvider(a_2 callback, k_2 ownerLazy) {
        super(0);
        this.provider = callback;
        this.ownerLazy = ownerLazy;
    }

    /**
     * The fragment passes a null callback, so the owner's extras are used, or a default when the
     * owner is not h_2.
     */
    @Override
    public final n2.a_2 a() {
        a_2 callback = this.provider;
        n2.a_2 creationExtras = callback != null ? (n2.a_2) callback.a() : null;
        if (creationExtras != null) return creationExtras;

        t0_2 viewModelStoreOwner = s0_2.a(this.ownerLazy);
        return viewModelStoreOwner instanceof h_2 ? ((h_2) viewModelStoreOwner).l() : n2.a_2.a_3.b;
    }
}
