package notes.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Resolves the owner through the shared lazy each time it is called and returns its
 * getViewModelStore().
 */
public final class StoreSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Lazy lazy;

    public StoreSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }
}
