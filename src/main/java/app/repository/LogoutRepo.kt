/*
 * Sends the logout request body to the WebService and exposes the ResponseLogout reply as a Flow
 * of Resource through the inherited fetch helper.
 */
package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.logout.request.LogoutBody
import interactive.ksi.com.alsoug.newStructure.data.entity.logout.response.ResponseLogout
import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LogoutRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseLogout>() {

    /**
     * This method only makes the web service call, and the body is forwarded unchanged.
     */
    fun logout(body: LogoutBody): Flow<Resource<ResponseLogout>> =
        fetch { webservice.logout(body) }

}
