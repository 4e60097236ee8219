/*
 * Returns the offline data flow from the injected repository; being suspend, offlineData can only
 * be called from a coroutine or another suspend function.
 */
package app.usecase

import resource.Resource
import app.repository.OfflineDataRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.ResponseOfflineData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class OfflineDataUseCase @Inject constructor(private val repo: OfflineDataRepo) {
    suspend fun offlineData(): Flow<Resource<ResponseOfflineData>> =
        repo.getOfflineData()
}
