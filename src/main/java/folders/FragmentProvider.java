package folders;

import androidx.fragment.app.Fragment;

import ke.a_2;

import le.t_2;

/**
 * Always returns the fragment given at construction.
 */
public final class FragmentProvider extends t_2 implements a_2 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment a() {
        return this.fragment;
    }
}
