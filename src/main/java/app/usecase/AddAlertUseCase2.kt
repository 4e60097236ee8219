package app.usecase

import app.repository.AddAlertRepository2
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.ResponseAddAlert
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.request.AddEditAlertBody
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AddAlertUseCase2 @Inject constructor(private val addAlertRepo: AddAlertRepository2) {

    /**
     * Only adds; despite the shared AddEditAlertBody type, this use case never calls an edit
     * endpoint.
     */
    fun addAlert(body: AddEditAlertBody): Flow<Resource<ResponseAddAlert>> {
        return addAlertRepo.postAddAlert(body)
    }

}
