/*
 * Gets the shared NoteDatabase instance for the application through the module. If that comes back
 * null, Dagger's check throws rather than returning it.
 */
package di;

import android.app.Application;

import dagger.internal.Preconditions;

import talvirix.notas.database.NoteDatabase;

public final class RepositoryModule_ProvideNoteDatabaseFactory {
    private RepositoryModule_ProvideNoteDatabaseFactory() {
    }

    public static NoteDatabase provideNoteDatabase(RepositoryModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideNoteDatabase(application));
    }
}
