/*
 * Sends a rating submission to the web service and returns the outcome as a Flow of Resource
 * wrapping ResponseBaseStatus, built by the requestFlow helper inherited from BaseRepository.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.addRate.request.AddRateBody
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AddRateRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseBaseStatus>() {

    fun addRate(body: AddRateBody): Flow<Resource<ResponseBaseStatus>> {
        return requestFlow { webservice.addRate(body) };
    }

}
