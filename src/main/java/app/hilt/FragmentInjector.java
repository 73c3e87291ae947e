package app.hilt;

/**
 * HiltFragment.injectIfNeeded gets this from the generated component and passes the fragment
 * itself.
 */
public interface FragmentInjector {
    void inject(FragmentComponent paramFragmentComponent);
}
