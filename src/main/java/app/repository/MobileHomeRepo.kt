/*
 * Fetches the mobile home data from the WebService with no parameters, wrapping the
 * ResponseMobileHome reply into a Flow of Resource through the inherited fetch helper.
 */
package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.ResponseMobileHome
import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MobileHomeRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseMobileHome>() {

    fun getMobileHome(): Flow<Resource<ResponseMobileHome>> = fetch { webservice.getMobileHome() }

}
