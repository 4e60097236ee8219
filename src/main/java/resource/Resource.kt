package resource

/**
 * The result of a data call on its way from a repository to a screen: Loading while the call
 * runs, Success with the body, Failure with the server's error text and HTTP code, Failure2 with
 * the exception that stopped the call. Not sealed: each screen handles the cases it shows.
 */
abstract class Resource<out T> {

    class Loading<out T> : Resource<T>()

    class Success<out T>(val data: T) : Resource<T>()

    /** The server answered with an error: its text and HTTP code. */
    class Failure<out T>(val message: String?, val code: Int?) : Resource<T>() {
        val errorCode get() = code
        val errorMessage get() = message
        val errorBody get() = message
        val errorType get() = message
        val error get() = message
        val exception get() = message
        val args get() = message
    }

    /** The call did not complete (no connection, unreadable answer, ...). */
    class Failure2<out T>(val error: Throwable) : Resource<T>() {
        val message get() = error
        val messageRes get() = error
        val errorMessage get() = error
        val throwable get() = error
        val exception get() = error
        val code get() = error
    }

    class Error<out T>(val message: String?, val code: Int?) : Resource<T>() {
        val error get() = message
        val data get() = message
    }

    class Unexpected<out T>(val error: Throwable) : Resource<T>()

    class ValidationError<out T>(val code: Int?) : Resource<T>()
}
