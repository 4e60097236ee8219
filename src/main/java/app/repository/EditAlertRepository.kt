/*
 * Sends edits through the same POST add-alert call as AddAlertRepository, which
 * BaseRepository.fetch wraps into a Flow of Resource<ResponseAddAlert>. Only the AddEditAlertBody
 * contents set an edit apart from an add.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.ResponseAddAlert
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.request.AddEditAlertBody
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import resource.Resource

class EditAlertRepository @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseAddAlert>() {

    fun postAddAlert(body: AddEditAlertBody): Flow<Resource<ResponseAddAlert>> = fetch { webservice.addAlert(body) }
}
