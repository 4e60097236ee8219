/*
 * Forwards an alert id, which may be null, to the injected repository and returns its delete
 * result flow unchanged.
 */
package app.usecase

import app.repository.DeleteAlertRepo
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.deleteAlert.ResponseDeleteAlert
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DeleteAlertUseCase @Inject constructor(private val deleteAlertRepo: DeleteAlertRepo) {

    fun deleteAlert(alertId: Int?): Flow<Resource<ResponseDeleteAlert>> {
        return deleteAlertRepo.getDeleteAlert(alertId)
    }

}
