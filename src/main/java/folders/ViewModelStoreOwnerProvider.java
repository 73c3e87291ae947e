/*
 * Narrows a generic zero-argument provider to a ViewModelStoreOwner, for use as the initializer of
 * the owner lazy.
 */
package folders;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Casts whatever the wrapped provider returns to ViewModelStoreOwner.
 */
public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 provider;

    public ViewModelStoreOwnerProvider(Function0 callback) {
        super(0);
        this.provider = callback;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // Throws ClassCastException if the wrapped provider returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
