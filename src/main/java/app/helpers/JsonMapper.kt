package app.helpers

import app.di.NetworkModule
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Data

/** Turns the cached columns of offline_data into JSON text and back, with the app's Moshi. */
object JsonMapper {

    private val moshi by lazy { NetworkModule.provideMoshi() }

    fun toJsonStatus(status: Status?): String? = status?.let { moshi.adapter(Status::class.java).toJson(it) }

    fun toJsonData(data: Data?): String? = data?.let { moshi.adapter(Data::class.java).toJson(it) }

    fun toStatus(json: String): Status? = moshi.adapter(Status::class.java).fromJson(json)

    fun toData(json: String): Data? = moshi.adapter(Data::class.java).fromJson(json)
}
