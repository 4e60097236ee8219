package interceptor

import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

/**
 * Intercepts a [Chain] and produces the [Response] for it.
 */
interface Interceptor {
    /**
     * Suspends, so callers must be inside a coroutine or suspend function.
     */
    suspend fun intercept(chain: Chain): Response

    /**
     * Gives access to the [Request] and the [Call] of the chain being intercepted.
     */
    interface Chain {
        fun request(): Request

        fun call(): Call
    }
}
