/*
 * A Room database with one table of ping history, opened as a single shared instance built on
 * first use. HistoryDao reads all rows newest first, counts them, inserts one row, or clears the
 * table.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jallenia.base.util.Utils

/** The app's own records (the ping history), read as `AppDatabase.instance.getDatabase()`. */
@Database(entities = [PingHistory::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao

    @Suppress("ClassName")
    companion object instance {
        @Volatile
        private var database: AppDatabase? = null

        fun getDatabase(): AppDatabase = database ?: synchronized(this) {
            database ?: Room.databaseBuilder(Utils.getApp(), AppDatabase::class.java, "database_app")
                .build().also { database = it }
        }
    }
}

@Dao
interface HistoryDao {
    /** Newest first. */
    @Query("SELECT * FROM ping_history ORDER BY time DESC")
    fun getAll(): List<PingHistory>

    @Query("SELECT COUNT(*) FROM ping_history")
    fun getCount(): Int

    @Insert
    fun insert(history: PingHistory)

    @Query("DELETE FROM ping_history")
    fun clearAll()
}
