/*
 * Posts a SyncContactBody to sync-contacts through BaseRepository.fetch and returns the server's
 * answer as a Flow of Resource<ResponseBaseData>. The body is sent as given.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import interactive.ksi.com.alsoug.newStructure.data.entity.syncContact.SyncContactBody
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import resource.Resource

class SyncContactRepository @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseBaseData>() {

    fun postSyncContacts(body: SyncContactBody): Flow<Resource<ResponseBaseData>> = fetch { webservice.postSyncContacts(body) }
}
