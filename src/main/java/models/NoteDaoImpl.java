/*
 * Each write method runs inside its own transaction, through the insertion or update adapter or
 * the shared DELETE statement. Each one-shot read acquires a RoomSQLiteQuery, turns the rows it
 * reads into new Notes, and closes the cursor and releases the query in a finally block. The three
 * observe methods give Room's invalidation tracker a Callable to rerun after writes to MyNote,
 * keeping their query for the LiveData's life. The deleted column splits rows: observe methods,
 * search and getByFolder read deleted = 0; getDeletedNotes and deleteTrashed use deleted = 1;
 * getAll, getAllSorted and getById ignore it.
 */
package models;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Reads and writes Note rows of the MyNote table. The 17 column names appear in the INSERT and
 * UPDATE strings, in every bind method and in every read loop, always in the same order. A column
 * that is added or moved has to change in all of them together, or values land in the wrong
 * column.
 */
public final class NoteDaoImpl implements NoteDao {
  /**
   * Every adapter and prepared statement below is built on this one instance, and every query
   * method passes it along.
   */
  public final RoomDatabase __db;

  /**
   * insertAll is the method in this class that writes through it. Each Note it is given becomes
   * one run of the INSERT OR REPLACE, with its 17 values set by the bind method defined in the
   * constructor.
   */
  public final EntityInsertionAdapter __insertionAdapterOfNote;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfNote;

  /**
   * update writes through it, running the UPDATE OR ABORT built in the constructor for the note it
   * is handed.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfNote;

  /**
   * Built once here; deleteTrashed takes it with acquire() and hands it back with release() on
   * each call rather than building a new one.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteTrashed;

  /**
   * Nothing is sent to the database here. Each adapter and the shared statement keep the database
   * and return their SQL from createQuery when Room first asks for a compiled statement.
   */
  public NoteDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // An _id of 0 is bound as NULL through nullif, because nullif(0, 0) is NULL; for an
        // INTEGER PRIMARY KEY column SQLite then picks a new rowid. Any other id is kept as given.
        // OR REPLACE deletes an existing row that clashes on _id or another unique constraint and
        // writes the new one in its place, so every column is overwritten, not merged.
        return "INSERT OR REPLACE INTO `MyNote` (`_id`,`title`,`text`,`creation`,`modification`,`password`,`color`,`type`,`folder`,`deleted`,`images`,`textColor`,`textSize`,`downloadLink`,`favorite`,`background`,`font`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The untyped overload that Room calls; it casts and forwards to the typed bind below.
      // Anything that is not a Note throws ClassCastException before any value is bound.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (Note) entity);
      }

      // Placeholder indexes start at 1 and follow the column list of the statement: 1 is _id, 10
      // is deleted, 15 is favorite, 17 is font. Nullable strings are bound as SQL NULL rather than
      // as an empty string, so the read side gets them back as null.
      public void bind(final SupportSQLiteStatement statement, final Note entity) {
        // Bound as is; a value of 0 becomes NULL only through the nullif in the SQL, not here.
        statement.bindLong(1, entity.getId());
        // An empty title is stored as empty text, not as NULL, so it still takes part in search's
        // LIKE test. There '' LIKE '%%' is true, but '' LIKE '%ab%' is false.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getText());
        }
        if (entity.getCreation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreation());
        }
        if (entity.getModification() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModification());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPassword());
        }
        // color has no null branch, and neither do deleted, textColor, textSize and font. These
        // five are always written as numbers, and the read loops fetch them with getInt.
        statement.bindLong(7, entity.getColor());
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getType());
        }
        // folder is the value that observeByFolder and getByFolder compare with =, so a note
        // stored with a null folder is returned by neither of them.
        if (entity.getFolder() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFolder());
        }
        // The trash flag. The queries below ask only for deleted = 0 or deleted = 1. The value is
        // bound as given, so any other number, such as 2, lands in neither set and is seen only by
        // getAll, getAllSorted and getById.
        statement.bindLong(10, entity.getDeleted());
        // getAllSorted compares images as raw text, so only a value written here as exactly [] is
        // returned there.
        if (entity.getImages() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getImages());
        }
        // textColor and textSize are copied from their getters unchanged, so whatever number the
        // Note holds is what the row stores and what the read loops hand back.
        statement.bindLong(12, entity.getTextColor());
        statement.bindLong(13, entity.getTextSize());
        if (entity.getDownloadLink() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDownloadLink());
        }
        // SQLite has no boolean type, so favorite is stored as 1 for true and 0 for false. The
        // read side maps any nonzero value back to true.
        final int _tmp;
        _tmp = entity.getFavorite() ? 1 : 0;
        statement.bindLong(15, _tmp);
        if (entity.getBackground() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getBackground());
        }
        // font closes the 17 bindings. The INSERT has no WHERE placeholder, unlike the update
        // adapter, which binds the id a second time at 18.
        statement.bindLong(17, entity.getFont());
      }
    };
    this.__deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Matches on _id alone, so two Note objects with the same id refer to the same row.
        return "DELETE FROM `MyNote` WHERE `_id` = ?";
      }

      // The same cast-and-forward as in the insertion adapter; a non-Note argument throws
      // ClassCastException.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (Note) entity);
      }

      // Only the id is read; the other fields of the Note do not affect which row matches.
      public void bind(final SupportSQLiteStatement statement, final Note entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // 18 placeholders: the 17 column values, then the _id of the WHERE clause. OR ABORT means
        // a constraint failure stops this statement and undoes its own changes, while changes made
        // earlier in the same transaction stay. An UPDATE only touches rows that already exist; an
        // id with no row changes nothing.
        return "UPDATE OR ABORT `MyNote` SET `_id` = ?,`title` = ?,`text` = ?,`creation` = ?,`modification` = ?,`password` = ?,`color` = ?,`type` = ?,`folder` = ?,`deleted` = ?,`images` = ?,`textColor` = ?,`textSize` = ?,`downloadLink` = ?,`favorite` = ?,`background` = ?,`font` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (Note) entity);
      }

      // Positions 1 to 17 bind exactly as in the insertion adapter, so a Note is stored the same
      // way whether it goes through insertAll or update; only position 18 is extra.
      public void bind(final SupportSQLiteStatement statement, final Note entity) {
        // Setting _id to the same value it is matched on keeps the key unchanged.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getText());
        }
        if (entity.getCreation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreation());
        }
        if (entity.getModification() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getModification());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPassword());
        }
        statement.bindLong(7, entity.getColor());
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getType());
        }
        if (entity.getFolder() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFolder());
        }
        // deleted is rewritten like every other column. Updating a note with the flag set to 1
        // moves its row into the set that getDeletedNotes returns and deleteTrashed removes;
        // setting it back to 0 returns it to the live queries.
        statement.bindLong(10, entity.getDeleted());
        if (entity.getImages() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getImages());
        }
        statement.bindLong(12, entity.getTextColor());
        statement.bindLong(13, entity.getTextSize());
        if (entity.getDownloadLink() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDownloadLink());
        }
        final int _tmp;
        // The same 1 or 0 mapping as in the insertion adapter, so a favourite saved through update
        // still matches favorite == 1 in observeFavorites.
        _tmp = entity.getFavorite() ? 1 : 0;
        statement.bindLong(15, _tmp);
        if (entity.getBackground() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getBackground());
        }
        statement.bindLong(17, entity.getFont());
        // The WHERE placeholder. Left unbound it would be NULL, and _id = NULL matches no row.
        statement.bindLong(18, entity.getId());
      }
    };
    // One statement object kept for the life of this DAO. It has no placeholders, so nothing has
    // to be bound or cleared between uses.
    this.__preparedStmtOfDeleteTrashed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows already flagged deleted = 1 are removed; rows with deleted = 0 stay, whatever
        // else they hold.
        final String _query = "DELETE FROM MyNote WHERE deleted = 1";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed. The returned list cannot be changed; add or remove on it throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final Note... notes) {
    // Every note in the array is written by the one INSERT OR REPLACE statement between
    // beginTransaction() and setTransactionSuccessful(). endTransaction() sits in finally, so it
    // runs even when a bind or a write throws, and setTransactionSuccessful() is then skipped.
    __db.assertNotSuspendingTransaction();
    // All notes of one call share this transaction. If the third of five notes fails,
    // endTransaction rolls back the first two as well, and none of the five is stored.
    __db.beginTransaction();
    try {
      // Binds and runs the statement once per note, in array order. A note with id 0 gets a fresh
      // row each time, so inserting the same new note twice gives two rows; a note whose id exists
      // replaces that row. An empty array runs nothing and commits an empty transaction.
      __insertionAdapterOfNote.insert(notes);
      // Only marks the transaction for commit; the commit itself happens in endTransaction. If
      // this line is not reached, endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike; an exception from insert still reaches the caller after
      // the rollback.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Note note) {
    // Same transaction order as insertAll; setTransactionSuccessful() is reached only when
    // handle(note) returns normally.
    __db.assertNotSuspendingTransaction();
    // One note per transaction. Saving several notes means one update call per note, each
    // committed on its own.
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and this method drops it, so a caller cannot
      // tell an id with no row from a row that was written.
      __updateAdapterOfNote.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTrashed() {
    // The two try blocks are nested so that endTransaction() runs before the statement is handed
    // back with release(), and release() still runs when beginTransaction(),
    // executeUpdateDelete() or endTransaction() throws.
    __db.assertNotSuspendingTransaction();
    // Room hands out the one statement kept in the field. If another thread holds it at that
    // moment, acquire builds a separate statement for this call instead of waiting.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrashed.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of removed rows is not used. With nothing in the trash, 0 rows go and the
        // transaction still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // For the shared statement this frees it for the next call; for a separate one built by
      // acquire it does nothing.
      __preparedStmtOfDeleteTrashed.release(_stmt);
    }
  }

  /**
   * Blocks the calling thread for the whole query and row mapping and returns only after the
   * cursor is closed, as do the other methods here that return a List or a Note.
   */
  @Override
  public List<Note> getAll() {
    // Descending _id puts the highest ids first; with ids assigned upward that is the most
    // recently added row.
    final String _sql = "SELECT * FROM MyNote ORDER BY _id DESC";
    // The second argument is the number of placeholders, none here. acquire reuses a query object
    // from Room's shared pool when one with enough slots is free, which is why release in the
    // finally block must run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check for blocking calls. It throws IllegalStateException if this thread carries the
    // coroutine context of one of Room's suspending transactions without being inside that
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try, so a failure here leaves nothing to close; after this
    // point the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each position is resolved from its column name once per query, outside the row loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "creation");
      final int _cursorIndexOfModification = CursorUtil.getColumnIndexOrThrow(_cursor, "modification");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLink");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      // Sized from the row count so the list does not grow while it is filled. An empty table
      // gives an empty list, never null.
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so an empty table
      // skips the loop entirely.
      while (_cursor.moveToNext()) {
        final Note _item;
        final int _tmpId;
        // The id comes back as a Java int, the same type getById takes, so a Note's id and
        // getById's argument compare directly.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        // Nullable text columns go through isNull so that SQL NULL becomes Java null.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpCreation;
        if (_cursor.isNull(_cursorIndexOfCreation)) {
          _tmpCreation = null;
        } else {
          _tmpCreation = _cursor.getString(_cursorIndexOfCreation);
        }
        final String _tmpModification;
        if (_cursor.isNull(_cursorIndexOfModification)) {
          _tmpModification = null;
        } else {
          _tmpModification = _cursor.getString(_cursorIndexOfModification);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final int _tmpColor;
        // Integer columns are read with getInt directly, without an isNull check.
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpFolder;
        if (_cursor.isNull(_cursorIndexOfFolder)) {
          _tmpFolder = null;
        } else {
          _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
        }
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        final int _tmpTextColor;
        _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        final int _tmpTextSize;
        _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // Any nonzero favorite counts as true; only 0 is false.
        _tmpFavorite = _tmp != 0;
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        final int _tmpFont;
        _tmpFont = _cursor.getInt(_cursorIndexOfFont);
        // Arguments are passed in column order, so the Note constructor has to take them in that
        // same order.
        _item = new Note(_tmpId,_tmpTitle,_tmpText,_tmpCreation,_tmpModification,_tmpPassword,_tmpColor,_tmpType,_tmpFolder,_tmpDeleted,_tmpImages,_tmpTextColor,_tmpTextSize,_tmpDownloadLink,_tmpFavorite,_tmpBackground,_tmpFont);
        // Rows are added in cursor order, so the list keeps the query's order: stored ids 2, 9 and
        // 4 come back as 9, 4, 2.
        _result.add(_item);
      }
      // Returning from inside try still runs the finally block first. The caller gets the list
      // only after the cursor is closed, but every Note in it was already filled.
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading a row throws.
      _cursor.close();
      // Puts the query object back in Room's pool, after which it must not be used. The observe
      // methods cannot do this per run, because their query is reused.
      _statement.release();
    }
  }

  /**
   * Keeps getAll's order, highest id first, and only narrows the rows to those whose images text
   * is []; nothing else about the order changes.
   */
  @Override
  public List<Note> getAllSorted() {
    // Only rows whose images text is exactly '[]' match. A NULL images column, '[ ]' with a space,
    // or any list with entries is left out, since the comparison is on the raw text.
    final String _sql = "SELECT * FROM MyNote WHERE images = '[]' ORDER BY _id DESC";
    // Apart from the WHERE clause, this method reads exactly like getAll.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, so rows are read from the live cursor. null
    // means no CancellationSignal, so a query runs to its end once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when the result has no column by that name. A table missing
      // any of the 17 columns fails here, before a single Note is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "creation");
      final int _cursorIndexOfModification = CursorUtil.getColumnIndexOrThrow(_cursor, "modification");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLink");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpCreation;
        if (_cursor.isNull(_cursorIndexOfCreation)) {
          _tmpCreation = null;
        } else {
          _tmpCreation = _cursor.getString(_cursorIndexOfCreation);
        }
        final String _tmpModification;
        if (_cursor.isNull(_cursorIndexOfModification)) {
          _tmpModification = null;
        } else {
          _tmpModification = _cursor.getString(_cursorIndexOfModification);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpFolder;
        if (_cursor.isNull(_cursorIndexOfFolder)) {
          _tmpFolder = null;
        } else {
          _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
        }
        final int _tmpDeleted;
        // There is no deleted filter in this query, so notes in the trash whose images text is []
        // are returned along with live ones.
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          // Every row here passed images = '[]', so _tmpImages is always the text [] in this
          // method, never null.
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        final int _tmpTextColor;
        _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        final int _tmpTextSize;
        _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        final int _tmpFont;
        _tmpFont = _cursor.getInt(_cursorIndexOfFont);
        _item = new Note(_tmpId,_tmpTitle,_tmpText,_tmpCreation,_tmpModification,_tmpPassword,_tmpColor,_tmpType,_tmpFolder,_tmpDeleted,_tmpImages,_tmpTextColor,_tmpTextSize,_tmpDownloadLink,_tmpFavorite,_tmpBackground,_tmpFont);
        // Still highest id first: if notes 7 and 3 both have [] as images, 7 comes before 3.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a single Note or null. The argument is the only bound value, and the query does not
   * check the deleted flag.
   */
  @Override
  public Note getById(final int id) {
    // LIMIT 1 stops the read after the first row that matches the id.
    final String _sql = "SELECT * FROM MyNote WHERE _id = ? LIMIT 1";
    // One placeholder, filled at index 1 below; Room counts placeholders from 1, as SQLite does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a parameter, never pasted into the SQL text.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // A note in the trash is still found by its id, since nothing here filters on deleted.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "creation");
      final int _cursorIndexOfModification = CursorUtil.getColumnIndexOrThrow(_cursor, "modification");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLink");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final Note _result;
      // moveToFirst is false when no row has this id, and the method then returns null rather than
      // throwing, so callers must check.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpCreation;
        if (_cursor.isNull(_cursorIndexOfCreation)) {
          _tmpCreation = null;
        } else {
          _tmpCreation = _cursor.getString(_cursorIndexOfCreation);
        }
        final String _tmpModification;
        if (_cursor.isNull(_cursorIndexOfModification)) {
          _tmpModification = null;
        } else {
          _tmpModification = _cursor.getString(_cursorIndexOfModification);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpFolder;
        if (_cursor.isNull(_cursorIndexOfFolder)) {
          _tmpFolder = null;
        } else {
          _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
        }
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        final int _tmpTextColor;
        _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        final int _tmpTextSize;
        _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        final int _tmpFont;
        _tmpFont = _cursor.getInt(_cursorIndexOfFont);
        _result = new Note(_tmpId,_tmpTitle,_tmpText,_tmpCreation,_tmpModification,_tmpPassword,_tmpColor,_tmpType,_tmpFolder,_tmpDeleted,_tmpImages,_tmpTextColor,_tmpTextSize,_tmpDownloadLink,_tmpFavorite,_tmpBackground,_tmpFont);
      } else {
        // getById(0) finds no note that insertAll stored with id 0, because nullif gave that note
        // a new id when it was written.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at once without running the query; the first read happens when the LiveData gets an
   * active observer.
   */
  @Override
  public LiveData<List<Note>> observeFavorites() {
    // Only notes that are not flagged deleted and are favorites. favorite == 1 matches the 1 the
    // bind methods write; a stored value of 2 would read back as true elsewhere but is left out
    // here.
    final String _sql = "SELECT * FROM MyNote WHERE deleted = 0 AND favorite == 1 ORDER BY _id DESC";
    // Built once per call of observeFavorites and reused by every run of call() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches the MyNote table, and false means each run of call() is not wrapped
    // in a transaction. Room runs call() off the main thread while the LiveData is observed and
    // again after a write to MyNote, so each emission comes from a fresh query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MyNote"}, false, new Callable<List<Note>>() {
      @Override
      public List<Note> call() {
        // call() may run more than once on the same _statement, so it closes only the cursor and
        // leaves the statement open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up again on each run, since every run opens a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "creation");
          final int _cursorIndexOfModification = CursorUtil.getColumnIndexOrThrow(_cursor, "modification");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLink");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          // An empty result still yields an empty list, never null.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getString(_cursorIndexOfCreation);
            }
            final String _tmpModification;
            if (_cursor.isNull(_cursorIndexOfModification)) {
              _tmpModification = null;
            } else {
              _tmpModification = _cursor.getString(_cursorIndexOfModification);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            }
            final int _tmpDeleted;
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            final int _tmpTextColor;
            _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
            final int _tmpTextSize;
            _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
            final String _tmpDownloadLink;
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final String _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            final int _tmpFont;
            _tmpFont = _cursor.getInt(_cursorIndexOfFont);
            _item = new Note(_tmpId,_tmpTitle,_tmpText,_tmpCreation,_tmpModification,_tmpPassword,_tmpColor,_tmpType,_tmpFolder,_tmpDeleted,_tmpImages,_tmpTextColor,_tmpTextSize,_tmpDownloadLink,_tmpFavorite,_tmpBackground,_tmpFont);
            _result.add(_item);
          }
          // Each run builds a new ArrayList, so a list already handed to observers is never
          // changed by a later run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is handed back here rather than in call(), so it stays bound for every
      // rerun. Until this callable is collected, it stays out of Room's pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like observeFavorites, this returns without querying; the bound folder is fixed for the life
   * of the returned LiveData.
   */
  @Override
  public LiveData<List<Note>> observeByFolder(final String folder) {
    // A null folder is bound as NULL, and folder = NULL is never true in SQL, so null yields no
    // rows rather than the notes without a folder.
    final String _sql = "SELECT * FROM MyNote WHERE deleted = 0 AND folder = ? ORDER BY _id DESC";
    // Built once here; the bound folder stays fixed for every run of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The folder is bound once, before the LiveData exists. Watching another folder takes a new
    // call and a new LiveData.
    int _argIndex = 1;
    if (folder == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folder);
    }
    // Reruns on any write to MyNote, not only writes to this folder's rows, and each run reads the
    // whole filtered list again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MyNote"}, false, new Callable<List<Note>>() {
      @Override
      public List<Note> call() {
        // As in observeFavorites, only the cursor is closed here; the statement is kept for the
        // next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "creation");
          final int _cursorIndexOfModification = CursorUtil.getColumnIndexOrThrow(_cursor, "modification");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLink");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getString(_cursorIndexOfCreation);
            }
            final String _tmpModification;
            if (_cursor.isNull(_cursorIndexOfModification)) {
              _tmpModification = null;
            } else {
              _tmpModification = _cursor.getString(_cursorIndexOfModification);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpFolder = null;
            } else {
              // Every row here matched folder = ?, so _tmpFolder equals the bound folder and is
              // never null in this method.
              _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            }
            final int _tmpDeleted;
            // Only deleted = 0 rows reach this loop, so every Note emitted here carries 0.
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            final int _tmpTextColor;
            _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
            final int _tmpTextSize;
            _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
            final String _tmpDownloadLink;
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final String _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            final int _tmpFont;
            _tmpFont = _cursor.getInt(_cursorIndexOfFont);
            _item = new Note(_tmpId,_tmpTitle,_tmpText,_tmpCreation,_tmpModification,_tmpPassword,_tmpColor,_tmpType,_tmpFolder,_tmpDeleted,_tmpImages,_tmpTextColor,_tmpTextSize,_tmpDownloadLink,_tmpFavorite,_tmpBackground,_tmpFont);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same release-on-finalize as observeFavorites; the folder bound to the statement goes
      // with it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocks the calling thread until every match is read, and returns only notes with deleted 0.
   */
  @Override
  public List<Note> search(final String query) {
    // The argument is used as a search term: it is wrapped as '%' || term || '%' and matched
    // against text and title. For example 'ab' becomes '%ab%' and finds 'Tab' or 'ABC', since
    // SQLite LIKE ignores ASCII case by default. '%' and '_' inside the term act as wildcards
    // because there is no ESCAPE clause. A null term makes both LIKE tests NULL, so no row
    // matches. With no ORDER BY the order of the rows is not fixed.
    final String _sql = "SELECT * FROM MyNote WHERE (text LIKE '%' || ? || '%' OR title LIKE '%' || ? || '%') AND deleted == 0";
    // Two placeholders, one for each LIKE; both are bound to the same value below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // An empty term becomes '%%', which matches any non-null text or title. search("") returns
    // every live note with either field set; a note with both NULL still fails both tests.
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The second LIKE needs its own binding; left unbound it would be NULL and the title test
    // would match nothing.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    // The two LIKE tests are joined by OR inside one SELECT, so a note that matches in both title
    // and text appears once, not twice.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "creation");
      final int _cursorIndexOfModification = CursorUtil.getColumnIndexOrThrow(_cursor, "modification");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLink");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpCreation;
        if (_cursor.isNull(_cursorIndexOfCreation)) {
          _tmpCreation = null;
        } else {
          _tmpCreation = _cursor.getString(_cursorIndexOfCreation);
        }
        final String _tmpModification;
        if (_cursor.isNull(_cursorIndexOfModification)) {
          _tmpModification = null;
        } else {
          _tmpModification = _cursor.getString(_cursorIndexOfModification);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpFolder;
        if (_cursor.isNull(_cursorIndexOfFolder)) {
          _tmpFolder = null;
        } else {
          _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
        }
        final int _tmpDeleted;
        // Fixed at 0 by the WHERE clause, so each Note here comes back with deleted 0.
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        final int _tmpTextColor;
        _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        final int _tmpTextSize;
        _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        final int _tmpFont;
        _tmpFont = _cursor.getInt(_cursorIndexOfFont);
        _item = new Note(_tmpId,_tmpTitle,_tmpText,_tmpCreation,_tmpModification,_tmpPassword,_tmpColor,_tmpType,_tmpFolder,_tmpDeleted,_tmpImages,_tmpTextColor,_tmpTextSize,_tmpDownloadLink,_tmpFavorite,_tmpBackground,_tmpFont);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if building a Note throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocks until the list is built. The result is what the folder holds now, and later writes do
   * not change it.
   */
  @Override
  public List<Note> getByFolder(final String folder) {
    // Same filter and order as observeByFolder, read once instead of observed. A null folder gives
    // an empty list for the same NULL comparison reason.
    final String _sql = "SELECT * FROM MyNote WHERE deleted = 0 AND folder = ? ORDER BY _id DESC";
    // One placeholder for the folder. Unlike observeByFolder, the query runs now and the statement
    // is released as soon as the list is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (folder == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, folder);
    }
    __db.assertNotSuspendingTransaction();
    // Read with the same column mapping as the other list queries; only the WHERE clause and its
    // bound folder differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "creation");
      final int _cursorIndexOfModification = CursorUtil.getColumnIndexOrThrow(_cursor, "modification");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLink");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpCreation;
        if (_cursor.isNull(_cursorIndexOfCreation)) {
          _tmpCreation = null;
        } else {
          _tmpCreation = _cursor.getString(_cursorIndexOfCreation);
        }
        final String _tmpModification;
        if (_cursor.isNull(_cursorIndexOfModification)) {
          _tmpModification = null;
        } else {
          _tmpModification = _cursor.getString(_cursorIndexOfModification);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpFolder;
        if (_cursor.isNull(_cursorIndexOfFolder)) {
          _tmpFolder = null;
        } else {
          _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
        }
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        final int _tmpTextColor;
        _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        final int _tmpTextSize;
        _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        final int _tmpFont;
        _tmpFont = _cursor.getInt(_cursorIndexOfFont);
        _item = new Note(_tmpId,_tmpTitle,_tmpText,_tmpCreation,_tmpModification,_tmpPassword,_tmpColor,_tmpType,_tmpFolder,_tmpDeleted,_tmpImages,_tmpTextColor,_tmpTextSize,_tmpDownloadLink,_tmpFavorite,_tmpBackground,_tmpFont);
        // Highest id first, as in observeByFolder, so for the same folder and data the two produce
        // the same list in the same order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists exactly the rows that a deleteTrashed call made right after would remove, highest id
   * first.
   */
  @Override
  public List<Note> getDeletedNotes() {
    // Only rows flagged deleted = 1, the same set that deleteTrashed removes.
    final String _sql = "SELECT * FROM MyNote WHERE deleted = 1 ORDER BY _id DESC";
    // No placeholders, so nothing is bound; only the WHERE clause sets this apart from getAll.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "creation");
      final int _cursorIndexOfModification = CursorUtil.getColumnIndexOrThrow(_cursor, "modification");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLink");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
      // An empty result, such as when nothing is flagged deleted, gives an empty list.
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpCreation;
        if (_cursor.isNull(_cursorIndexOfCreation)) {
          _tmpCreation = null;
        } else {
          _tmpCreation = _cursor.getString(_cursorIndexOfCreation);
        }
        final String _tmpModification;
        if (_cursor.isNull(_cursorIndexOfModification)) {
          _tmpModification = null;
        } else {
          _tmpModification = _cursor.getString(_cursorIndexOfModification);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpFolder;
        if (_cursor.isNull(_cursorIndexOfFolder)) {
          _tmpFolder = null;
        } else {
          _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
        }
        final int _tmpDeleted;
        // Every row here passed deleted = 1, so each Note returned carries 1. Passing one of them
        // to update unchanged keeps it in the trash.
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        final int _tmpTextColor;
        _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        final int _tmpTextSize;
        _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        final int _tmpFont;
        _tmpFont = _cursor.getInt(_cursorIndexOfFont);
        _item = new Note(_tmpId,_tmpTitle,_tmpText,_tmpCreation,_tmpModification,_tmpPassword,_tmpColor,_tmpType,_tmpFolder,_tmpDeleted,_tmpImages,_tmpTextColor,_tmpTextSize,_tmpDownloadLink,_tmpFavorite,_tmpBackground,_tmpFont);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns without querying, as the other observe methods do. A note leaves this list once its
   * flag becomes 1.
   */
  @Override
  public LiveData<List<Note>> observeNotes() {
    // Emits the rows whose deleted flag is 0, highest id first.
    final String _sql = "SELECT * FROM MyNote WHERE deleted = 0 ORDER BY _id DESC";
    // Built once per call of observeNotes and shared by every run of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the whole table, so any write to MyNote reruns the query, including
    // writes that only change rows in the trash.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MyNote"}, false, new Callable<List<Note>>() {
      @Override
      public List<Note> call() {
        // As in observeFavorites, only the cursor is closed per run; the statement stays open for
        // the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up on every run, since each run opens its own cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "creation");
          final int _cursorIndexOfModification = CursorUtil.getColumnIndexOrThrow(_cursor, "modification");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadLink");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getString(_cursorIndexOfCreation);
            }
            final String _tmpModification;
            if (_cursor.isNull(_cursorIndexOfModification)) {
              _tmpModification = null;
            } else {
              _tmpModification = _cursor.getString(_cursorIndexOfModification);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpFolder;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmpFolder = null;
            } else {
              _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            }
            final int _tmpDeleted;
            // Every emitted Note carries deleted 0. Once update sets a note's flag to 1, the next
            // run leaves that note out.
            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            final int _tmpTextColor;
            _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
            final int _tmpTextSize;
            _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
            final String _tmpDownloadLink;
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final String _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            final int _tmpFont;
            _tmpFont = _cursor.getInt(_cursorIndexOfFont);
            _item = new Note(_tmpId,_tmpTitle,_tmpText,_tmpCreation,_tmpModification,_tmpPassword,_tmpColor,_tmpType,_tmpFolder,_tmpDeleted,_tmpImages,_tmpTextColor,_tmpTextSize,_tmpDownloadLink,_tmpFavorite,_tmpBackground,_tmpFont);
            _result.add(_item);
          }
          // Each run returns a new list, so consecutive emissions are different list objects even
          // when the rows did not change.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when this callable is finalized, on the garbage
        // collector's schedule.
        _statement.release();
      }
    });
  }
}
