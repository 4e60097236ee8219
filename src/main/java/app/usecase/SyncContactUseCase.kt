/*
 * Sends a contacts sync body to the injected repository and returns its flow of data results.
 */
package app.usecase

import app.repository.SyncContactRepository
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import interactive.ksi.com.alsoug.newStructure.data.entity.syncContact.SyncContactBody
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class SyncContactUseCase @Inject constructor(private val syncContactRepo: SyncContactRepository) {

    /**
     * The body is non-null; nothing is filtered or batched before forwarding.
     */
    fun syncContacts(body: SyncContactBody): Flow<Resource<ResponseBaseData>> {
        return syncContactRepo.postSyncContacts(body)
    }

}
