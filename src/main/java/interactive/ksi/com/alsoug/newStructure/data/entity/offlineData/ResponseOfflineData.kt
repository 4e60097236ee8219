package interactive.ksi.com.alsoug.newStructure.data.entity.offlineData

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status

/** The reference data (categories, cities, currencies), as the server sends it and as cached. */
@Entity(tableName = "offline_data")
@JsonClass(generateAdapter = false)
data class ResponseOfflineData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @Json(name = "status") val status: Status? = null,
    @Json(name = "data") val data: Data? = null
)
