/*
 * Logs in by passing the login body unchanged to the injected repository and returning its flow of
 * Resource-wrapped login responses.
 */
package app.usecase

import resource.Resource
import app.repository.LoginRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.login.request.LoginBody
import interactive.ksi.com.alsoug.newStructure.data.entity.login.response.ResponseLogin
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LoginUseCase @Inject constructor(private val repo : LoginRepo) {
    fun login(body: LoginBody): Flow<Resource<ResponseLogin>> =repo.login(body)
}
