/*
 * Deletes an alert by id through the web service; the inherited fetch helper runs the call and
 * delivers it as a flow of resource-wrapped results.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.deleteAlert.ResponseDeleteAlert
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DeleteAlertRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseDeleteAlert>() {
    fun getDeleteAlert(id:Int?): Flow<Resource<ResponseDeleteAlert>> = fetch {
        webservice.getDeleteAlert(id)
    }
}
