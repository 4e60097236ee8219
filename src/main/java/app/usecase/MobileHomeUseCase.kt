/*
 * Fetches the mobile home data with no arguments by returning the injected repository's flow
 * directly.
 */
package app.usecase

import resource.Resource
import app.repository.MobileHomeRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.ResponseMobileHome
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MobileHomeUseCase @Inject constructor(private val repo: MobileHomeRepo) {
    fun mobileHome(): Flow<Resource<ResponseMobileHome>> =
        repo.getMobileHome()
}
