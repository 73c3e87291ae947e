package folders;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives the class name from FoldersViewModelNames, passed through b_2.c.
 */
public abstract class FoldersViewModelNameHolder implements Provider {

    public static String getName() {
        return (String) Preconditions.checkNotNullFromProvides(FoldersViewModelNames.getClassName());
    }
}
