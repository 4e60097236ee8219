/*
 * Checks that an ANR report holds the stack of a blocked main thread. A shadow ActivityManager
 * reports this process as not responding while the shared blocked flag is set. The test posts a
 * task that blocks the main looper until a report file exists, then reads the single report as
 * JSON and checks its reason and call stack.
 */
package app.anr

import android.app.ActivityManager
import android.os.Handler
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import report.AnrUtils

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnrWatchdogTest.NotRespondingActivityManager::class])
class AnrWatchdogTest {
    /** The system's view of this app: not responding while the main thread is blocked. */
    @Implements(ActivityManager::class)
    class NotRespondingActivityManager : ShadowActivityManager() {
        /**
         * Null is what the platform returns when no process is in an error state, so the watcher
         * sees a NOT_RESPONDING entry for this uid only while the block lasts.
         */
        @Implementation
        protected fun getProcessesInErrorState() = if (!blocked) null else listOf(ActivityManager.ProcessErrorStateInfo().apply {
            condition = ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
            uid = Process.myUid()
            shortMsg = "Input dispatching timed out"
        })
    }

    @Test
    fun reportsTheStackOfABlockedMainLooper() {
        // This is the only setup before the block, so the watching that writes the report has to
        // start here.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        Handler(Looper.getMainLooper()).post { blockMainThread() }
        // idle() runs the posted task on the test thread, so the test waits inside blockMainThread
        // until it returns.
        shadowOf(Looper.getMainLooper()).idle()

        val report = JSONObject(AnrUtils.listReports().single().readText())
        assertEquals("Input dispatching timed out", report.getString("reason"))
        assertTrue(report.getString("callstack").contains("blockMainThread"))
    }

    private fun blockMainThread() {
        blocked = true
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 50 ms for a report and gives up after 10 s, so a watcher that never writes
        // one fails the assertions instead of hanging the run.
        while (AnrUtils.listReports().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        blocked = false
    }

    companion object {
        /**
         * Volatile because the flag is set on the main thread and read by the watcher's thread
         * while the main thread is blocked.
         */
        @Volatile
        var blocked = false
    }
}
