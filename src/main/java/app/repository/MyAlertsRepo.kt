/*
 * Fetches the alerts list from the WebService with no arguments and returns it as a Flow of
 * Resource built by the inherited fetch helper.
 */
package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.myAlerts.ResponseMyAlerts
import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MyAlertsRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseMyAlerts>() {

    fun getMyAlerts(): Flow<Resource<ResponseMyAlerts>> = fetch { webservice.getMyAlerts() }

}
