/*
 * Registers by passing the register body unchanged to the injected repository and returning its
 * flow of Resource-wrapped register responses.
 */
package app.usecase

import resource.Resource
import app.repository.RegisterRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.register.request.RegisterBody
import interactive.ksi.com.alsoug.newStructure.data.entity.register.response.ResponseRegister
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class RegisterUseCase @Inject constructor(private val repo: RegisterRepo) {
    fun register(registerBody: RegisterBody): Flow<Resource<ResponseRegister>> = repo.register(registerBody)
}
