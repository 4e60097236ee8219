package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.ResponseProfile
import kotlinx.coroutines.flow.Flow

class ProfileRepo(
    private val webservice: WebService
) : BaseRepository<ResponseProfile>() {
    fun getProfile(): Flow<Resource<ResponseProfile>> {
        // The call takes no arguments, so the service method is passed by reference.
        return fetch(webservice::getProfile)
    }
}
