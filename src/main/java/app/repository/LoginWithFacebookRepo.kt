/*
 * Exchanges a Facebook access token for a ResponseLoginWithFacebook through WebService and returns
 * it wrapped as a Flow of Resource.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.loginWithFacebook.ResponseLoginWithFacebook
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LoginWithFacebookRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseLoginWithFacebook>() {

    /**
     * The token is nullable and is passed on without any validation here.
     */
    fun loginWithFacebook(accessToken: String?): Flow<Resource<ResponseLoginWithFacebook>> {
        return requestFlow { webservice.loginWithFacebook(accessToken) };
    }

}
