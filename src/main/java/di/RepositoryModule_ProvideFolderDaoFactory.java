/*
 * Takes the folder DAO from the given database through the module. Dagger's check turns a null DAO
 * into an exception instead of returning it.
 */
package di;

import dagger.internal.Preconditions;

import models.FolderDao;

import talvirix.notas.database.NoteDatabase;

public final class RepositoryModule_ProvideFolderDaoFactory {
    private RepositoryModule_ProvideFolderDaoFactory() {
    }

    public static FolderDao provideFolderDao(RepositoryModule instance, NoteDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideFolderDao(database));
    }
}
