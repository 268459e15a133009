package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jallenia.base.data.model.WifiEntity

/**
 * Rows come newest connection first. A MAC with no row gives an empty list.
 */
@Dao
interface WifiDao {
    @Query("SELECT * FROM wifi WHERE macAddress = :macAddress ORDER BY lastConnectTime DESC")
    suspend fun query(macAddress: String): List<WifiEntity>

    /** Adds the network, or replaces the row of the same MAC. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(wifiEntity: WifiEntity)
}
