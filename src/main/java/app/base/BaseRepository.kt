package app.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Resource
import retrofit2.Response

/**
 * Runs one web-service call per collection and emits its outcome: Success with the body, Failure
 * with the HTTP error's text and code, or Failure2 with the exception that stopped the call.
 */
abstract class BaseRepository<T> {

    protected fun fetch(call: suspend () -> Response<T>): Flow<Resource<T>> = flow {
        val result: Resource<T> = try {
            val response = call()
            if (response.isSuccessful) Resource.Success(response.body()!!)
            else Resource.Failure(response.message(), response.code())
        } catch (e: Throwable) {
            Resource.Failure2(e)
        }
        emit(result)
    }

    protected fun requestFlow(call: suspend () -> Response<T>): Flow<Resource<T>> = fetch(call)
}
