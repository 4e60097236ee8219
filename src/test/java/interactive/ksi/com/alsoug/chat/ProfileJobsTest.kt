/*
 * Tests the screens the profile menu opens: reviews, jobs, comments on the user's adverts and the
 * CV, on top of ChatScreens. Each test seeds server rows, launches, and opens its screen through
 * openFromProfile, or for the CV through the notification that a pushed profile_update_my_cv
 * message posts. It then checks the shown rows, navigation arguments, started intents and what the
 * server saved. One test swaps a route for a failing handler and restores it, and triggers a
 * refresh by reading a SwipeRefreshLayout listener through reflection.
 */
package interactive.ksi.com.alsoug.chat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Filterable
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.firebase.CustomFirebaseMessagingService
import interactive.ksi.com.alsoug.ui.activity.ApplicantListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubserver.State
import stubserver.StubServer

/** What the profile menu opens: reviews, jobs, comments on my ads, and the CV. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : ChatScreens() {

    /**
     * Every review has rate 4; from becomes user_id (the reviewer) and to becomes seller_id.
     */
    private fun review(from: Any?, to: Any?, comment: String) = state.insert("rates", State.map("user_id", from,
        "seller_id", to, "rate", 4, "comments", comment, "created_at", State.now()))

    /**
     * Depth-first collection of views of the given class, the view itself included; once a group
     * matches, its children are not searched.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this))
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
    }

    @Test
    fun receivedAndGivenReviewsArePaged() {
        // Thirteen received reviews follow; row scrolls the list, so finding Received 13 checks
        // that the list reaches the last of them.
        val omar = user("0977777777", "Omar Seller")
        (1..13).forEach { review(omar["id"], me["id"], "Received $it") }
        review(me["id"], omar["id"], "Fair seller")
        launcher.launch()
        openFromProfile("My rates")
        assertEquals(R.id.reviewsFragment, launcher.destination())
        assertTrue(shows("Received 1"))
        assertTrue(waitFor { runCatching { row("Received 13") }.isSuccess })

        // The second tab holds the review the user gave.
        tabAt(1)
        assertTrue(shows("Fair seller"))
    }

    @Test
    fun reviewsRetryAfterAFailureAndRefreshOnAPull() {
        review(user("0977777777", "Omar Seller")["id"], me["id"], "Quick reply")
        // Keeps the registered handler for GET reviewed, then routes that call to a 500 error so
        // the screen shows its retry button.
        val reviewed = launcher.server.handler("GET", "reviewed")
        launcher.server.route("GET", "reviewed") { throw StubServer.HttpError(500, "Down for maintenance") }
        launcher.launch()
        openFromProfile("My rates")
        assertTrue(waitFor { find<View>(R.id.retryBtn).isShown })

        // Putting the saved handler back makes the retry succeed.
        launcher.server.route("GET", "reviewed", reviewed)
        click(R.id.retryBtn)
        assertTrue(shows("Quick reply"))

        // Added after the first load, so it can show only through a reload.
        review(me["id"], me["id"], "Second look")
        var pull = find<View>(R.id.retryBtn)
        // Walks up from the retry button to the enclosing SwipeRefreshLayout and calls its private
        // mListener directly, in place of a pull gesture.
        while (pull !is SwipeRefreshLayout) pull = pull.parent as View
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(pull, "mListener").onRefresh()
        assertTrue(shows("Second look"))
    }

    @Test
    fun anEmptyGivenTabReloadsOnRetry() {
        val omar = user("0977777777", "Omar Seller")
        launcher.launch()
        openFromProfile("My rates")
        tabAt(1)
        // Retry buttons may exist on more than one tab page; singleOrNull gives the one that is
        // shown, or null unless exactly one is shown.
        val retry = { top().all(MaterialButton::class.java).singleOrNull { it.id == R.id.retryBtn && it.isShown } }
        assertTrue(waitFor { retry() != null })

        // The review is added after the empty tab has loaded, so it shows only if the retry
        // reloads the list.
        review(me["id"], omar["id"], "Fair seller")
        retry()!!.performClick()
        assertTrue(shows("Fair seller"))
    }

    @Test
    fun jobsIAppliedTo() {
        val job = advert(user("0977777777", "Omar Seller")["id"], "Site engineer", 3, 31)
        state.insert("job_applications", State.map("ads_id", job, "applicant_id", me["id"], "created_at", State.now()))
        launcher.launch()
        openFromProfile("Jobs")
        assertEquals(R.id.jobsFragment, launcher.destination())
        assertTrue(shows("Site engineer"))

        tapRow("Site engineer")
        val entry = launcher.activity.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!
        assertEquals(R.id.advertDetailsFragment, entry.destination.id)
        // The advert id reaches the details screen as the int argument adIdArgs.
        assertEquals(job, entry.arguments!!.getInt("adIdArgs"))
    }

    @Test
    fun jobsIPostedWithApplicantsEditedAndFilled() {
        val job = advert(me["id"], "Cashier", 3, 32)
        val omar = user("0977777777", "Omar Seller")
        state.insert("job_applications", State.map("ads_id", job, "applicant_id", omar["id"], "created_at", State.now()))
        launcher.launch()
        openFromProfile("Jobs")
        tabAt(1)
        assertTrue(shows("Cashier"))
        assertFalse(find<View>(R.id.tv_no_results).isShown)
        val row = row("Cashier")
        // The row's buttons: one whose text contains Applicants, and another that starts an
        // activity with the ad_id extra.
        val buttons = row.all(MaterialButton::class.java)

        buttons.first { "Applicants" in it.text }.performClick()
        // Robolectric only records the intent, so the applicant list activity is built from it by
        // hand.
        val applicants = shadowOf(launcher.activity).nextStartedActivity
        assertEquals(ApplicantListActivity::class.java.name, applicants.component!!.className)
        val list = Robolectric.buildActivity(ApplicantListActivity::class.java, applicants).setup().get()
        assertTrue(waitFor { view("Omar Seller", list.window.decorView) != null })
        // the applicant's CV as a PDF, saved and handed to a viewer
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        list.findViewById<View>(R.id.download_cv)!!.performClick()
        val started = ArrayList<Intent>()
        // Drains every started intent into started on each poll until one has the PDF MIME type.
        waitFor { generateSequence { shadowOf(list).nextStartedActivity }.toCollection(started).any { it.type == "application/pdf" } }
        assertTrue(started.toString(), started.any { it.type == "application/pdf" })
        // The CV is saved as <applicant id>-cv.pdf in a folder named after the app; reading it as
        // ISO-8859-1 maps each byte to one char, so the text check works on PDF bytes.
        val saved = java.io.File(android.os.Environment.getExternalStorageDirectory(), list.getString(R.string.app_name) + "/" + omar["id"] + "-cv.pdf")
        assertTrue(saved.readText(Charsets.ISO_8859_1).contains("CV: Omar Seller"))

        buttons.first { "Applicants" !in it.text }.performClick()
        // The other button passes the job id as a string extra named ad_id.
        assertEquals(job.toString(), shadowOf(launcher.activity).nextStartedActivity.getStringExtra("ad_id"))

        // The row has exactly one switch; toggling it must make the server set ads_sold to 1.
        row.all(SwitchMaterial::class.java).single().performClick()
        assertTrue(waitFor { state.find("adverts", job)["ads_sold"] == 1 })
    }

    @Test
    fun commentsOnMyAdsOpenTheAd() {
        val sofa = advert(me["id"], "Sofa")
        state.insert("comments", State.map("advert_id", sofa, "user_id", user("0977777777", "Omar Seller")["id"],
            "comment", "Is the price final?", "parent", 0, "created_at", State.now()))
        launcher.launch()
        openFromProfile("Comment my ads")
        assertEquals(R.id.profileCommentsFragment, launcher.destination())
        assertTrue(shows("Is the price final?"))
        // The card's labels stay labels: the ad's title, the author and the comment show in views of their own.
        val card = row("Is the price final?")
        for (label in listOf(R.id.by_text, R.id.ad_text)) {
            // None of these labels may hold the seeded title, author or comment text.
            assertFalse(card.findViewById<TextView>(label)!!.text.toString() in listOf("Sofa", "Omar Seller", "Is the price final?"))
        }

        tapRow("Is the price final?")
        val entry = launcher.activity.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!
        assertEquals(R.id.advertDetailsFragment, entry.destination.id)
        assertEquals(sofa, entry.arguments!!.getInt("adIdArgs"))
    }

    @Test
    fun cvFromItsNotificationShowsItsTabsAndSavesPersonalData() {
        state.insert("cvs", State.map("user_id", me["id"], "cv_percentage", 75,
            "education", mutableListOf(State.map("id", 1, "uni_school", "University of Khartoum", "field_of_study", "Civil engineering")),
            "work", mutableListOf(State.map("id", 1, "company_name", "Nile Builders", "job_title", "Site engineer")),
            "languages", mutableListOf(State.map("id", 1, "language_id", 2))))
        val app = RuntimeEnvironment.getApplication()
        // The push posts one notification; the last intent saved in its content PendingIntent
        // launches the app on the CV screen, which fetches the CV.
        val push = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", "profile_update_my_cv")
            .putExtra("title", "Your CV").putExtra("body", "Complete your CV")
        Robolectric.buildService(CustomFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        launcher.launch(shadowOf(notification.contentIntent).savedIntents.last())
        assertTrue(waitFor { launcher.destination() == R.id.myCvFragment })
        assertTrue(waitFor { launcher.server.calls().contains("GET profile/view-cv") })
        // Tabs 1 to 3 show the seeded education, language (language_id 2 is shown as English) and
        // work entries.
        tabAt(1)
        assertTrue(shows("University of Khartoum"))
        tabAt(2)
        assertTrue(shows("English"))
        tabAt(3)
        assertTrue(shows("Nile Builders"))

        tabAt(0)
        type(R.id.fullNameInputLayout, "Sara Ali Omer")
        pick(R.id.workInputLayout, "Senior")
        pick(R.id.educationInputLayout, "University")
        pick(R.id.jobyInputLayout, "Full time")
        pick(R.id.cityInputLayout, "Khartoum")
        click(R.id.SaveBtn)
        assertTrue(waitFor { state.where("cvs", "user_id", me["id"]).single()["personal_details"] != null })
        val saved = state.where("cvs", "user_id", me["id"]).single()["personal_details"] as Map<*, *>
        // The picks are stored as ids: Senior 2, University 2, Khartoum city 1 and Full time
        // job_role 1, beside the typed name.
        assertEquals(listOf("Sara Ali Omer", 2, 2, 1, 1), listOf("display_name", "career_level_id", "education_level_id", "city_id", "job_role").map { saved[it] })
    }

    /** Opens the CV screen from its notification, as the test above does, and waits for the CV. */
    private fun openCv() {
        // Same push-and-notification steps as the test above.
        val push = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", "profile_update_my_cv")
            .putExtra("title", "Your CV").putExtra("body", "Complete your CV")
        Robolectric.buildService(CustomFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        launcher.launch(shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntents.last())
        assertTrue(waitFor { launcher.server.calls().contains("GET profile/view-cv") })
        // Extra time for the screen to settle after the fetch, before the test types.
        waitFor(700)
    }

    private fun savedPersonalDetails(): Map<*, *> {
        // Waits for exactly one edit-cv call, then reads the personal_details the server stored.
        assertTrue(waitFor { calls("POST profile/edit-cv") == 1 })
        return state.where("cvs", "user_id", me["id"]).single()["personal_details"] as Map<*, *>
    }

    @Test
    fun aCvSavedAgainWithoutNewPicksKeepsItsChoices() {
        // Seeds saved ids together with their shown names, so a resave without new picks has only
        // these to send.
        state.insert("cvs", State.map("user_id", me["id"], "personal_details", State.map("display_name", "Sara Ali",
            "career_level_id", 2, "education_level_id", 2, "city_id", 1, "area_id", 1, "job_role", 2,
            "city_name", "Khartoum", "area_name", "Bahri", "job_role_title", "Part time")))
        openCv()
        type(R.id.fullNameInputLayout, "Sara Ali")
        click(R.id.SaveBtn)
        // With no new picks, the saved ids equal the seeded ones: career 2, education 2, city 1,
        // area 1, job role 2.
        assertEquals(listOf(2, 2, 1, 1, 2), savedPersonalDetails().let { saved ->
            listOf("career_level_id", "education_level_id", "city_id", "area_id", "job_role").map { saved[it] } })
    }

    @Test
    fun aLevelPickedFromTheNarrowedListIsTheOneSaved() {
        openCv()
        type(R.id.fullNameInputLayout, "Sara Ali")
        // The filter narrows the career list to the single entry matching Sen, so Senior sits at
        // position 0 in the narrowed list.
        val career = find<TextInputLayout>(R.id.workInputLayout).editText as AutoCompleteTextView
        (career.adapter as Filterable).filter.filter("Sen")
        assertTrue(waitFor { career.adapter.count == 1 })
        pick(R.id.workInputLayout, "Senior")
        pick(R.id.educationInputLayout, "University")
        pick(R.id.jobyInputLayout, "Full time")
        pick(R.id.cityInputLayout, "Khartoum")
        click(R.id.SaveBtn)
        // Even though Senior was picked from the narrowed list, the saved id must be 2, the same
        // id Senior gets when picked from the full list in the test above.
        assertEquals(2, savedPersonalDetails()["career_level_id"])
    }
}
