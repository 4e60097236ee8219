/*
 * Submits an alert add/edit body through the injected alert repository; the returned flow of
 * Resource values comes straight from the repository, with no mapping here.
 */
package app.usecase

import resource.Resource
import app.repository.AddAlertRepository
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.ResponseAddAlert
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.request.AddEditAlertBody
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AddAlertUseCase @Inject constructor(private val repo: AddAlertRepository) {
    fun addAlert(body: AddEditAlertBody): Flow<Resource<ResponseAddAlert>> =
        repo.addAlert(body)
}
