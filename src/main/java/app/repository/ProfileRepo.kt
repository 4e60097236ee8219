/*
 * Exposes the profile as a flow of Resource results by passing a reference to the argument-free
 * web service method to the inherited fetch helper.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.ResponseProfile
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ProfileRepo @Inject constructor(
    private val webservice: WebService
) : BaseRepository<ResponseProfile>() {
    fun getProfile(): Flow<Resource<ResponseProfile>> {
        return fetch(webservice::getProfile)
    }
}
