package app.anr

import com.facebook.FacebookSdk
import com.facebook.GraphResponse
import guard.CrashGuard
import report.AnrUtils
import report.ErrorReport
import settings.ReportSettings
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

internal object AnrReporter {
    private val started = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun start() {
        if (CrashGuard.isObjectCrashing(AnrReporter::class.java)) return
        try {
            // Only the first call goes past here. Later calls return even if the first one failed
            // partway.
            val reported = started.getAndSet(true)
            if (reported) {
                return
            }

            // Stored reports are uploaded only when automatic app-event logging is on. Polling starts either way.
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                uploadReports()
            }

            AnrWatchdog.startPolling()
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrReporter::class.java)
        }
    }

    @JvmStatic
    fun uploadReports() {
        if (CrashGuard.isObjectCrashing(AnrReporter::class.java)) return
        try {
            if (ReportSettings.isDisabled()) return

            // Load and extract ANR reports
            val reports = AnrUtils.listReports().map { ErrorReport.Factory.fromFile(it) }

            // Filter only valid reports
            val validReports = reports.filter { it.isValid() }

            // Sort reports
            val sortedReports = validReports.sortedWith { o1, o2 ->
                compareReports(o1, o2)
            }

            // Limit to 5 reports and upload
            val size = min(sortedReports.size, 5)
            // At most five reports are sent, in sort order. For example, eight valid reports send
            // the first five.
            val jsonArray = JSONArray()
            for (i in 0 until size) {
                jsonArray.put(sortedReports[i])
            }

            AnrUtils.upload("anr_reports", jsonArray) { response ->
                handleUploadResponse(sortedReports.subList(0, size), response)
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrReporter::class.java)
        }
    }

    /**
     * A failing comparison counts as equal (0), so sorting still completes.
     */
    private fun compareReports(o1: ErrorReport, o2: ErrorReport): Int {
        if (CrashGuard.isObjectCrashing(AnrReporter::class.java)) return 0
        try {
            return o1.compareWith(o2)
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrReporter::class.java)
        }
        return 0
    }

    private fun handleUploadResponse(reports: List<ErrorReport>, response: GraphResponse) {
        if (CrashGuard.isObjectCrashing(AnrReporter::class.java)) return
        try {
            // Reports are marked uploaded only when the error is null and the body has "success" set to
            // true. Otherwise nothing is marked.
            if (response.error == null) {
                try {
                    val jsonObject = response.jsonObject
                    if (jsonObject != null && jsonObject.getBoolean("success")) {
                        for (report in reports) {
                            report.markUploaded()
                        }
                    }
                } catch (e: JSONException) {
                    // A response without a readable "success" flag leaves the reports in place
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrReporter::class.java)
        }
    }
}
