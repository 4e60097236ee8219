/*
 * Submits login credentials through WebService and returns the ResponseLogin outcome as a Flow of
 * Resource produced by the inherited requestFlow helper.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.login.request.LoginBody
import interactive.ksi.com.alsoug.newStructure.data.entity.login.response.ResponseLogin
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LoginRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseLogin>() {

    fun login(body: LoginBody): Flow<Resource<ResponseLogin>> {
        return requestFlow { webservice.login(body) };
    }

}
