package app.usecase

import resource.Resource
import app.repository.MyAlertsRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.myAlerts.ResponseMyAlerts
import kotlinx.coroutines.flow.Flow

/**
 * Returns the repository flow as is, with no arguments.
 */
class MyAlertsUseCase(private val repo: MyAlertsRepo) {
    fun myAlerts(): Flow<Resource<ResponseMyAlerts>> =
        repo.getMyAlerts()
}
