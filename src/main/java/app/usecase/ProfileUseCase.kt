/*
 * Returns the injected repository's profile flow; it takes no arguments and adds no processing.
 */
package app.usecase

import resource.Resource
import app.repository.ProfileRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.ResponseProfile
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ProfileUseCase @Inject constructor(private val repo: ProfileRepo) {
    fun profile(): Flow<Resource<ResponseProfile>> =
        repo.getProfile()
}
