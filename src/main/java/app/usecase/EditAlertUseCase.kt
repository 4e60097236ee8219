package app.usecase

import app.repository.EditAlertRepository
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.ResponseAddAlert
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.request.AddEditAlertBody
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class EditAlertUseCase @Inject constructor(private val editAlertRepo: EditAlertRepository) {

    /**
     * Edits through the add-alert endpoint: the body's alert_id names the alert that the server
     * changes.
     */
    fun editAlert(body: AddEditAlertBody): Flow<Resource<ResponseAddAlert>> {
        return editAlertRepo.postAddAlert(body)
    }

}
