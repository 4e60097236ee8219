/*
 * Requests an alert status change by id from the WebService and exposes the reply as a Flow of
 * Resource through the inherited fetch helper.
 */
package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.changeAlertStatus.ResponseChangeAlertStatus
import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChangeAlertStatusRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseChangeAlertStatus>() {

    /**
     * A null id is passed straight through.
     */
    fun getChangeAlertStatus(id: Int?): Flow<Resource<ResponseChangeAlertStatus>> =
        fetch { webservice.getChangeAlertStatus(id) }

}
