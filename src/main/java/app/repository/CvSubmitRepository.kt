/*
 * Posts a CvBody to profile/edit-cv through BaseRepository.fetch and returns the outcome as a Flow
 * of Resource<ResponseBaseStatus>. The body is passed on unchanged.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.request.CvBody
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import resource.Resource

class CvSubmitRepository @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseBaseStatus>() {

    fun postCv(body: CvBody): Flow<Resource<ResponseBaseStatus>> = fetch { webservice.postCv(body) }
}
