/*
 * Calls the web service's removeShortList with the given id and exposes the base response as a
 * flow of Resource results through the inherited fetch helper.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class RemoveShortListRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseBaseData>() {
    fun removeShortList(id: Int?): Flow<Resource<ResponseBaseData>> {
        return fetch { webservice.removeShortList(id) }
    }
}
