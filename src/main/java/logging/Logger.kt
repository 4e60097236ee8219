package logging

import timber.log.Timber

/**
 * The app's log, written through Timber: nothing shows until the Application plants its tree at
 * start-up.
 */
object Logger {

    /** The logger itself; some callers reach log and error through it. */
    @JvmStatic
    val tree: Logger get() = this

    @JvmStatic
    fun d(format: String?, vararg args: Any?) = Timber.d(format, *args)

    @JvmStatic
    fun debug(format: String?, vararg args: Any?) = Timber.d(format, *args)

    @JvmStatic
    fun logFormat(format: String?, vararg args: Any?) = Timber.d(format, *args)

    @JvmStatic
    fun log(message: Any?) = Timber.d(message.toString())

    @JvmStatic
    fun logDebug(message: Any?) = Timber.d(message.toString())

    @JvmStatic
    fun info(message: Any?) = Timber.i(message.toString())

    @JvmStatic
    fun i(message: Any?) = Timber.i(message.toString())

    @JvmStatic
    fun warn(message: Any?) = if (message is Throwable) Timber.w(message) else Timber.w(message.toString())

    @JvmStatic
    fun error(error: Any?) = if (error is Throwable) Timber.e(error) else Timber.e(error.toString())

    @JvmStatic
    fun e(error: Any?) = error(error)

    @JvmStatic
    fun logError(error: Any?) = error(error)

    @JvmStatic
    fun logException(error: Throwable?) = error(error)
}
