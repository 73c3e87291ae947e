/*
 * Supplies the ViewModelProvider.Factory for the view-model lazy built in NotesListFragment. It
 * reads the owner from the lazy it shares with StoreSupplier and ExtrasSupplier, then picks the
 * factory in the order its invoke comment gives.
 */
package notes.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class FactorySupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    public FactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    /**
     * Prefers a non-null factory from the owner when the owner is a
     * HasDefaultViewModelProviderFactory, and otherwise falls back to the fragment's own
     * getDefaultViewModelProviderFactory(). In NotesListFragment the owner is the fragment itself.
     */
    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        // Reading the shared lazy here may compute the owner for the first time; later reads by
        // the other suppliers get the same instance.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
        }
        if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }
        ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
        // Throws NullPointerException if the fragment's default factory is null, so the view-model
        // lazy never receives a null factory from here.
        Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
        return defaultFactory;
    }

}
