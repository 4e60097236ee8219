/*
 * Checks under Robolectric that a search event reaches Firebase Analytics with the signed-in
 * user's id, by reading the single entry logged under the FirebaseAnalytics tag.
 */
package app.analytics

import androidx.preference.PreferenceManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {
    @Test
    fun searchIsLoggedThroughAnalyticsWithTheSessionUser() {
        val app = RuntimeEnvironment.getApplication()
        // The tracker reads the session from default shared preferences, so the id is written
        // before logging; commit writes at once, where apply would not.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("user_id", "42").putString("auth_token", "token").commit()

        EventTracker(app).logSearchTrigger("Home Page", "car", "Khartoum", "Bahri")

        // single() fails the test if the event was logged zero times or more than once.
        val event = ShadowLog.getLogsForTag("FirebaseAnalytics").single().msg
        assertTrue(event, event.startsWith("SEARCH_TRIGGER "))
        assertTrue(event, event.contains("user_id=42") && event.contains("search=car") && event.contains("city=Khartoum"))
    }
}
