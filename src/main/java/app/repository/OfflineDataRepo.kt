/*
 * Serves offline data cache-first: a copy stored through the DAO is emitted as success, otherwise
 * the web response is collected, saved and then emitted. Network failures are re-emitted as their
 * own failure types. Any exception thrown while reading, fetching or saving ends the flow with a
 * Failure2 that carries it. Only the public getOfflineData ties the private DAO and network
 * helpers together.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.ResponseOfflineData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import offlinedata.AdDao
import javax.inject.Inject

class OfflineDataRepo @Inject constructor(
    private val offlineDataDao: AdDao,
    private val webservice: WebService
) : BaseRepository<ResponseOfflineData>() {
    private suspend fun insertOfflineData(result: ResponseOfflineData) {
        offlineDataDao.insertOfflineData(result)
    }
    private fun fetchOfflineData(): Flow<Resource<ResponseOfflineData>> {
        return fetch { webservice.getOfflineData() }
    }

    suspend fun getOfflineData(): Flow<Resource<ResponseOfflineData>> = flow {
        run {
            var result = offlineDataDao.getOfflineData()

            // Only hit the network when nothing is cached locally
            if (result == null) {
                // Every Success from the network flow is saved and overwrites result, so only the
                // last one is emitted at the end; Resource states not matched below are dropped.
                fetchOfflineData().collect { networkResponse ->
                    when (networkResponse) {
                        is Resource.Success -> {
                            // Saving before assigning means a failed insert throws into catch, so
                            // network data is never emitted as success without being stored.
                            insertOfflineData(networkResponse.data)
                            result = networkResponse.data
                        }
                        is Resource.Failure -> emit(
                            Resource.Failure(
                                message = networkResponse.message,
                                code = networkResponse.code
                            )
                        )
                        is Resource.Failure2 -> emit(
                            Resource.Failure2(
                                error = networkResponse.error
                            )
                        )
                        else -> {}
                    }
                }
            }

            // Success only with data: a failed fetch has already been emitted as a failure.
            result?.let { emit(Resource.Success(it)) }
        }
    }.catch { e ->
        emit(Resource.Failure2(e))
    }
}
