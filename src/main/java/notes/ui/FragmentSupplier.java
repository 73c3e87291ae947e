/*
 * Returns the fragment it was built with; NotesListFragment wraps it in OwnerSupplier so the
 * fragment serves as its own ViewModelStoreOwner.
 */
package notes.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
