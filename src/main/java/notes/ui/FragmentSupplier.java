package notes.ui;

import androidx.fragment.app.Fragment;

import le.t_2;

/**
 * Always returns the fragment given at construction. OwnerSupplier uses it as the owner source.
 */
public final class FragmentSupplier extends t_2 implements ke.a_2 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment a() {
        return fragment;
    }
}
