/*
 * Builds the SQLite layer behind NoteDatabase. createOpenHelper supplies the version-1 schema and
 * forwards create and open events to the callbacks registered on the builder.
 * createInvalidationTracker names the tables whose changes notify observers, and each DAO getter
 * creates its implementation once. clearAllTables empties both tables in one transaction and then
 * compacts the file.
 */
package talvirix.notas.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import models.FolderDao;
import models.FolderDaoImpl;
import models.NoteDao;
import models.NoteDaoImpl;

/** Room's implementation of NoteDatabase, in the style Room generates: the schema and the DAOs. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDatabase_Impl extends NoteDatabase {
  // Volatile, so a DAO built under the lock is seen by threads that read it without the lock.
  private volatile NoteDao _noteDao;

  private volatile FolderDao _folderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1. The same string serves as both the identity hash and the legacy hash, and it
    // matches the row that createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, so an insert must supply a value for each one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyNote` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `creation` TEXT NOT NULL, `modification` TEXT NOT NULL, `password` TEXT NOT NULL, `color` INTEGER NOT NULL, `type` TEXT NOT NULL, `folder` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `images` TEXT NOT NULL, `textColor` INTEGER NOT NULL, `textSize` INTEGER NOT NULL, `downloadLink` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `background` TEXT NOT NULL, `font` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Folder` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `creation` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'talvirix-notas-1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping loses all notes and folders; the callbacks then learn of the destructive
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `MyNote`");
        _db.execSQL("DROP TABLE IF EXISTS `Folder`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Runs the registered callbacks, such as NoteDatabase's DefaultFolders, which inserts
            // its two rows into the Folder table that createAllTables made.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection and the invalidation tracker are set before the callbacks run, so a
        // callback that queries finds them in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "talvirix-notas-1", "talvirix-notas-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The file name comes from the builder configuration, so through getInstance it is
    // NoteDatabase.NAME.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // Only MyNote and Folder are tracked, with no shadow tables or views, so observed queries
    // refresh only when one of these two changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MyNote", "Folder");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when this is called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MyNote`");
      _db.execSQL("DELETE FROM `Folder`");
      // If a delete throws, this is skipped, and endTransaction rolls both deletes back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and the VACUUM run whether or not the deletes succeeded. VACUUM is skipped
      // while an outer transaction is still open, because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NoteDao noteDao() {
    // Lock-free fast path. The null check is repeated under the lock so two callers never build
    // two NoteDaoImpl.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDaoImpl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public FolderDao folderDao() {
    // Same once-only creation as noteDao, for FolderDaoImpl.
    if (_folderDao != null) {
      return _folderDao;
    } else {
      synchronized(this) {
        if(_folderDao == null) {
          _folderDao = new FolderDaoImpl(this);
        }
        return _folderDao;
      }
    }
  }
}
