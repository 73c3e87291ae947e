package talvirix.notas.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.Constants
import app.core.TimeUtils
import models.FolderDao
import models.NoteDao

/**
 * The notes database: the MyNote and Folder tables. NoteDatabase_Impl is its Room implementation,
 * written in Room's generated style.
 */
abstract class NoteDatabase : RoomDatabase() {
    abstract fun noteDao(): NoteDao

    abstract fun folderDao(): FolderDao

    companion object {
        const val NAME = "notes.db"

        @Volatile
        private var instance: NoteDatabase? = null

        /** The one database of the app; the widget and the DI module share it. */
        fun getInstance(context: Context): NoteDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, NoteDatabase::class.java, NAME)
                .addCallback(DefaultFolders)
                .build()
                .also { instance = it }
        }
    }

    /** A new database holds the folders the app expects: the default folder and "all". */
    private object DefaultFolders : Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            for (title in listOf(Constants.defaultFolder, "all")) {
                db.execSQL("INSERT INTO `Folder` (`title`, `creation`) VALUES (?, ?)",
                    arrayOf(title, TimeUtils.currentTimestamp()))
            }
        }
    }
}
