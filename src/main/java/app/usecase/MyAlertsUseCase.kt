/*
 * Returns the injected repository's flow for myAlerts, taking no arguments and transforming
 * nothing.
 */
package app.usecase

import resource.Resource
import app.repository.MyAlertsRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.myAlerts.ResponseMyAlerts
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MyAlertsUseCase @Inject constructor(private val repo: MyAlertsRepo) {
    fun myAlerts(): Flow<Resource<ResponseMyAlerts>> =
        repo.getMyAlerts()
}
