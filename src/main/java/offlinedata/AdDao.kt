/*
 * A Room data-access interface for the cached reference data: a blocking read, and a suspending
 * write that replaces any row with the same primary key.
 */
package offlinedata

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.ResponseOfflineData

/** The cached reference data: one row of offline_data. */
@Dao
interface AdDao {

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM offline_data")
    fun getOfflineData(): ResponseOfflineData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOfflineData(responseOfflineData: ResponseOfflineData)
}
