package interactive.ksi.com.alsoug.newStructure.data.cache

import androidx.room.RoomDatabase
import offlinedata.AdDao

/**
 * Room generates the implementation of this database and its DAO getter.
 */
public abstract class CacheDatabase: RoomDatabase() {
    abstract fun getCacheDao():AdDao
}
