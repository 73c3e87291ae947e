/*
 * Component entry point that injects dependencies into a FoldersDialogFragment.
 */
package folders;

public interface FoldersFragmentInjector {

    void inject(FoldersDialogFragment foldersDialogFragment);
}
