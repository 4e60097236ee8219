/*
 * Requests an alert status change by forwarding the nullable alert ID to the injected repository
 * and returning the resulting flow as is.
 */
package app.usecase

import resource.Resource
import app.repository.ChangeAlertStatusRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.changeAlertStatus.ResponseChangeAlertStatus
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChangeAlertStatusUseCase @Inject constructor(private val repo: ChangeAlertStatusRepo) {
    fun changeAlertStatus(alertId: Int?): Flow<Resource<ResponseChangeAlertStatus>> =
        repo.getChangeAlertStatus(alertId)
}
