package di;

import android.app.Application;

import models.FolderDao;

import talvirix.notas.database.NoteDatabase;

/** The database and its folder DAO. */
public final class RepositoryModule {
    /** The app's one database, the same one the widget gets. */
    public NoteDatabase provideNoteDatabase(Application application) {
        return NoteDatabase.Companion.getInstance(application);
    }

    public FolderDao provideFolderDao(NoteDatabase database) {
        return database.folderDao();
    }
}
