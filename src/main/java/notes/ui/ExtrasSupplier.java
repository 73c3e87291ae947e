package notes.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ExtrasSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 callback;
    public final Lazy lazy;

    public ExtrasSupplier(kotlin.jvm.functions.Function0 callback, Lazy lazy) {
        super(0);
        this.callback = callback;
        this.lazy = lazy;
    }

    /**
     * Order matters: a non-null callback result comes first, then the owner's
     * getDefaultViewModelCreationExtras() when the owner is a HasDefaultViewModelProviderFactory,
     * and finally the fixed default. A callback returning null falls through to the
     * next step.
     */
    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        androidx.lifecycle.viewmodel.CreationExtras extras;
        androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
        kotlin.jvm.functions.Function0 callback = this.callback;
        if (callback != null && (extras = (androidx.lifecycle.viewmodel.CreationExtras) callback.invoke()) != null) {
            return extras;
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
