/*
 * Adds an entry to a short list through WebService and returns the response as a Flow of
 * Resource<ResponseBaseData> built by the inherited requestFlow.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.advertShortList.request.AddShortListBody
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AddShortListRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseBaseData>() {

    /**
     * A null body is passed on to WebService unchanged, with no check in this method.
     */
    fun addShortList(body: AddShortListBody?): Flow<Resource<ResponseBaseData>> {
        return requestFlow { webservice.addShortList(body) };
    }

}
