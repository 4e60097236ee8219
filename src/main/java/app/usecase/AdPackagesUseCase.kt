/*
 * Fetches ad packages for an optional transaction ID by forwarding it to the injected packages
 * repository and returning that repository's flow unchanged.
 */
package app.usecase

import resource.Resource
import app.repository.MyAdsPackagesRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages.ResponseAdPackages
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AdPackagesUseCase @Inject constructor(private val repo: MyAdsPackagesRepo) {
    fun adPackages(transactionId: Int?): Flow<Resource<ResponseAdPackages>> =
        repo.getAdsMyPackages(transactionId)

}
