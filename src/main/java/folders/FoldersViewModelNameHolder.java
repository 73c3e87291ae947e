package folders;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives the class name from FoldersViewModelNames, passed through
 * Preconditions.checkNotNullFromProvides.
 */
public abstract class FoldersViewModelNameHolder implements Provider {

    public static String getName() {
        return Preconditions.checkNotNullFromProvides(FoldersViewModelNames.getClassName());
    }
}
