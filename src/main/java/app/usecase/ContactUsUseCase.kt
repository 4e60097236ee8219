/*
 * Forwards a contact-us request body to the injected repository and returns its flow of status
 * results, adding no logic of its own.
 */
package app.usecase

import app.repository.ContactUsRepo
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import interactive.ksi.com.alsoug.newStructure.data.entity.contactUs.request.ContactUsBody
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ContactUsUseCase @Inject constructor(private val contactUsRepo: ContactUsRepo) {

    /**
     * A null body is passed on as is, so any null handling rests with the repository.
     */
    fun submit(body: ContactUsBody?): Flow<Resource<ResponseBaseStatus>> {
        return contactUsRepo.postContactUs(body)
    }

}
