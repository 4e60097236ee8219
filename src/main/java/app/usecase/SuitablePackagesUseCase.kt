/*
 * Fetches suitable packages for a category ID string, which must be non-null, and returns the
 * injected purchase repository's flow unchanged.
 */
package app.usecase

import resource.Resource
import app.repository.BuyPackageRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.ResponseSuitablePackage
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SuitablePackagesUseCase @Inject constructor(private val repo: BuyPackageRepo) {
    fun suitablePackages(catId: String): Flow<Resource<ResponseSuitablePackage>> =
        repo.getSuitablePackages(catId)

}
