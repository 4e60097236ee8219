package app.usecase

import resource.Resource
import app.repository.MobileHomeRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.ResponseMobileHome
import kotlinx.coroutines.flow.Flow

/**
 * Takes no arguments and returns the repository flow directly.
 */
class MobileHomeUseCase(private val repo: MobileHomeRepo) {
    fun mobileHome(): Flow<Resource<ResponseMobileHome>> =
        repo.getMobileHome()
}
