/*
 * Polls every 500 ms on a single background thread for processes that the ActivityManager reports
 * as not responding. When one has this app's uid and the main thread is blocked, it saves an error
 * report built from the main thread's stack. startPolling schedules pollTask, which gets the
 * activity manager from the SDK's application context and passes it to reportErrorStates.
 * lastStack carries over between polls, so a stack is saved only when it differs from the last one
 * saved.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import guard.CrashGuard
import report.AnrUtils
import report.ErrorReport
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal object AnrWatchdog {
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private var lastStack = ""
    private val uid = Process.myUid()
    private val pollTask = Runnable { pollErrorStates() }

    @JvmStatic
    fun startPolling() {
        if (CrashGuard.isObjectCrashing(AnrWatchdog::class.java)) return
        try {
            // The first poll runs at once and later ones every 500 ms; with one executor thread, a
            // slow poll delays the next rather than overlapping it.
            executor.scheduleAtFixedRate(pollTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrWatchdog::class.java)
        }
    }

    private fun pollErrorStates() {
        if (CrashGuard.isObjectCrashing(AnrWatchdog::class.java)) return
        try {
            val context = FacebookSdk.getApplicationContext()
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            reportErrorStates(am)
        } catch (e: Exception) {
            // Exceptions while polling are ignored
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun reportErrorStates(am: ActivityManager?) {
        if (CrashGuard.isObjectCrashing(AnrWatchdog::class.java)) return
        try {
            // A null manager or a null list ends this poll without saving anything.
            val processes = am?.processesInErrorState ?: return
            for (procErrorInfo in processes) {
                if (procErrorInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                    procErrorInfo.uid == uid
                ) {
                    val mainThread = Looper.getMainLooper().thread
                    val stack = AnrUtils.stackOf(mainThread)

                    // Skip a stack that was already reported or a main thread that is not blocked
                    if (stack == lastStack || !AnrUtils.isBlocked(mainThread)) continue
                    // lastStack changes only after both checks pass, so stacks A, A, B, A are
                    // saved as A, B, A and the repeat is skipped.
                    lastStack = stack

                    ErrorReport.Factory.build(procErrorInfo.shortMsg, stack).save()
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrWatchdog::class.java)
        }
    }
}
