package di;

import dagger.internal.Preconditions;

import models.FolderDao;

import talvirix.notas.database.NoteDatabase;

public final class RepositoryModule_ProvideDatabaseRepositoryFactory {
    private RepositoryModule_ProvideDatabaseRepositoryFactory() {
    }

    public static FolderDao provideDatabaseRepository(RepositoryModule instance, NoteDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.provideDatabaseRepository(database));
    }
}
