/*
 * Supplies the CreationExtras for a lazily created view model. A non-null result from the explicit
 * callback is used first; otherwise the extras come from the owner held in the shared lazy.
 */
package folders;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final Function0 provider;
    /**
     * Resolved only when invoke falls through to the owner, so a non-null callback result never
     * forces this lazy.
     */
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Function0 callback, Lazy ownerLazy) {
        super(0);
        this.provider = callback;
        this.ownerLazy = ownerLazy;
    }

    /**
     * The fragment passes a null callback, so the owner's extras are used, or a default when the
     * owner is not HasDefaultViewModelProviderFactory.
     */
    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        Function0 callback = this.provider;
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = callback != null ? (androidx.lifecycle.viewmodel.CreationExtras) callback.invoke() : null;
        // A callback that returns null falls through to the owner too, the same as a missing
        // callback.
        if (creationExtras != null) return creationExtras;

        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        return viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
