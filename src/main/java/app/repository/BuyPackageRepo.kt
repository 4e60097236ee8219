/*
 * Looks up suitable packages for a category through the WebService; the inherited fetch helper
 * wraps the reply into a Flow of Resource.
 */
package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.ResponseSuitablePackage
import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class BuyPackageRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseSuitablePackage>() {

    /**
     * catId is forwarded as given, without validation.
     */
    fun getSuitablePackages(catId: String): Flow<Resource<ResponseSuitablePackage>> =
        fetch { webservice.getSuitablePackages(catId) }

}
