/*
 * Sends a registration body to the web service and exposes the response as a flow of Resource
 * results through the inherited fetch helper; the body is passed along as given.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.register.request.RegisterBody
import interactive.ksi.com.alsoug.newStructure.data.entity.register.response.ResponseRegister
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class RegisterRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseRegister>() {
    fun register(body: RegisterBody): Flow<Resource<ResponseRegister>> {
        return fetch { webservice.register(body) }
    }
}
