package app.usecase

import resource.Resource
import app.repository.AddAlertRepository
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.ResponseAddAlert
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.request.AddEditAlertBody
import kotlinx.coroutines.flow.Flow

/**
 * Hands the body to the repository unchanged; no validation or mapping happens here.
 */
class AddAlertUseCase(private val repo: AddAlertRepository) {
    fun addAlert(body: AddEditAlertBody): Flow<Resource<ResponseAddAlert>> =
        repo.addAlert(body)
}
