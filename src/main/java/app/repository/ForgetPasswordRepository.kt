/*
 * Posts a ForgetPasswordBody to the resetPassword path through BaseRepository.fetch. The server's
 * answer comes back as a Flow of Resource<ResponseBaseData>, and the body is sent as given.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import interactive.ksi.com.alsoug.newStructure.data.entity.forgetPassword.request.ForgetPasswordBody
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import resource.Resource

class ForgetPasswordRepository @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseBaseData>() {

    fun postForgetPassword(body: ForgetPasswordBody): Flow<Resource<ResponseBaseData>> = fetch { webservice.postForgetPassword(body) }
}
