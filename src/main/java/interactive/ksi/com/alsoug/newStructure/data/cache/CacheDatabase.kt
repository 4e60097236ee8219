/*
 * Declares the Room database that caches ResponseOfflineData rows at schema version 4 and provides
 * AdDao to access them.
 */
package interactive.ksi.com.alsoug.newStructure.data.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.ResponseOfflineData
import offlinedata.AdDao

@Database(entities = [ResponseOfflineData::class], version = 4)
public abstract class CacheDatabase: RoomDatabase() {
    abstract fun getCacheDao():AdDao
}
