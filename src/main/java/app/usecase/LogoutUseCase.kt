/*
 * Logs out by sending the logout body through the injected repository and returning that
 * repository's flow of Resource-wrapped logout responses unchanged.
 */
package app.usecase

import resource.Resource
import app.repository.LogoutRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.logout.request.LogoutBody
import interactive.ksi.com.alsoug.newStructure.data.entity.logout.response.ResponseLogout
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LogoutUseCase @Inject constructor(private val repo: LogoutRepo) {
    fun logout(body: LogoutBody): Flow<Resource<ResponseLogout>> =
        repo.logout(body)
}
