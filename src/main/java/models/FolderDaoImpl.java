/*
 * Implements FolderDao on a Room database. Three statement adapters, built once in the
 * constructor, turn a Folder into bound SQL parameters. Each write method wraps its adapter call
 * in a transaction that commits only if the call returns. Reads map cursor rows back to Folder
 * objects by column name. observeAll keeps one prepared query alive for the life of its LiveData,
 * while findByTitle acquires and releases its query within a single call.
 */
package models;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class FolderDaoImpl implements FolderDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<Folder> __insertionAdapterOfFolder;
    public final EntityDeletionOrUpdateAdapter<Folder> __deletionAdapterOfFolder;
    public final EntityDeletionOrUpdateAdapter<Folder> __updateAdapterOfFolder;

    public FolderDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfFolder = new EntityInsertionAdapter<Folder>(database) {
            public String createQuery() {
                // Parameter 1 is wrapped in nullif, so an id of 0 is stored as NULL rather than 0.
                // With OR REPLACE, a row whose key conflicts replaces the existing one instead of
                // failing.
                return "INSERT OR REPLACE INTO `Folder` (`_id`,`title`,`creation`) VALUES (nullif(?, 0),?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, Folder folder) {
                // The id is bound as is, including 0, which nullif then maps. Title and creation
                // are bound as NULL when null and as text otherwise.
                supportSQLiteStatement.bindLong(1, folder.getId());
                if (folder.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, folder.getTitle());
                }
                if (folder.getCreation() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, folder.getCreation());
                }
            }
        };
        this.__deletionAdapterOfFolder = new EntityDeletionOrUpdateAdapter<Folder>(database) {
            public String createQuery() {
                return "DELETE FROM `Folder` WHERE `_id` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, Folder folder) {
                // Deletion matches on _id alone, so the folder's title and creation play no part.
                // An id with no row deletes nothing.
                supportSQLiteStatement.bindLong(1, folder.getId());
            }
        };
        this.__updateAdapterOfFolder = new EntityDeletionOrUpdateAdapter<Folder>(database) {
            public String createQuery() {
                return "UPDATE OR ABORT `Folder` SET `_id` = ?,`title` = ?,`creation` = ? WHERE `_id` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, Folder folder) {
                supportSQLiteStatement.bindLong(1, folder.getId());
                if (folder.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, folder.getTitle());
                }
                if (folder.getCreation() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, folder.getCreation());
                }
                // Slot 4 repeats the id for WHERE, so SET writes the same key back and the key
                // never changes. OR ABORT stops the statement on a constraint violation. A folder
                // whose id has no row updates nothing.
                supportSQLiteStatement.bindLong(4, folder.getId());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed because every column binds as a long or a string.
        return Collections.emptyList();
    }

    public void delete(Folder folder) {
        this.__db.assertNotSuspendingTransaction();
        // endTransaction commits only when setTransactionSuccessful was reached, so an exception
        // from the adapter rolls the change back.
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfFolder.handle(folder);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void update(Folder folder) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfFolder.handle(folder);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void insertAll(Folder... folders) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Inserts every folder in one transaction, so if any insert throws, none of the batch
            // is kept. An empty array commits nothing.
            this.__insertionAdapterOfFolder.insert(folders);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public LiveData<List<Folder>> observeAll() {
        // Acquired once and reused by every rerun of call below. It is released only in finalize,
        // when the callable is garbage collected.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Folder ORDER BY _id ASC", 0);
        // Room reruns call whenever the Folder table is invalidated while the LiveData is
        // observed. Passing false runs the query outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"Folder"}, false, new Callable<List<Folder>>() {
            public void finalize() {
                acquire.release();
            }

            public List<Folder> call() {
                Cursor query = DBUtil.query(FolderDaoImpl.this.__db, acquire, false, (CancellationSignal) null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "creation");
                    // Sized to the row count. An empty table yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new Folder(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    public Folder findByTitle(String title) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Folder WHERE title = ? LIMIT 1", 1);
        // SQL treats NULL compared with = as unknown, so a null title matches no row and the
        // method returns null.
        if (title == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, title);
        }
        this.__db.assertNotSuspendingTransaction();
        Folder folder = null;
        Cursor query = DBUtil.query(this.__db, acquire, false, (CancellationSignal) null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "creation");
            // LIMIT 1 together with moveToFirst takes at most the first matching row. With no
            // match, folder stays null.
            if (query.moveToFirst()) {
                folder = new Folder(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
            }
            return folder;
        } finally {
            // Both the cursor and the query are freed here, unlike observeAll, which keeps its
            // query.
            query.close();
            acquire.release();
        }
    }
}
