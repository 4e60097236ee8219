/*
 * Gets the ad packages for an id from the WebService and exposes them as a Flow of Resource
 * through the inherited fetch helper.
 */
package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages.ResponseAdPackages
import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MyAdsPackagesRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseAdPackages>() {

    /**
     * A null id is forwarded unchecked.
     */
    fun getAdsMyPackages(id: Int?): Flow<Resource<ResponseAdPackages>> =
        fetch { webservice.getAdsMyPackages(id) }

}
