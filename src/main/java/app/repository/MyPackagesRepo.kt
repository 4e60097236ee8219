/*
 * Fetches the packages list from the WebService, taking no arguments, and returns the
 * ResponseMyPackages reply as a Flow of Resource through the inherited fetch helper.
 */
package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.ResponseMyPackages
import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MyPackagesRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseMyPackages>() {

    fun getMyPackages(): Flow<Resource<ResponseMyPackages>> =
        fetch { webservice.getMyPackages() }

}
