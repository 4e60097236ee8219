package app.repository

import app.base.BaseRepository
import app.network.WebService
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.deleteAlert.ResponseDeleteAlert
import kotlinx.coroutines.flow.Flow

class DeleteAlertRepo(private val webservice: WebService) : BaseRepository<ResponseDeleteAlert>() {
    /**
     * The nullable id is forwarded as is, and callers get a Flow of Resource from fetch.
     */
    fun getDeleteAlert(id:Int?): Flow<Resource<ResponseDeleteAlert>> = fetch {
        webservice.getDeleteAlert(id)
    }
}
