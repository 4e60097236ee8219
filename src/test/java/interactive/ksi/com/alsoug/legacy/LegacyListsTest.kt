/*
 * Exercises the older list, search and form screens against the stub server, each opened through
 * open with the extras its real callers put in the intent. Rows are seeded straight into the
 * server's tables, and screens are driven with shown and clickRow, which lay out the decor view
 * first so RecyclerViews bind their rows. Each action is confirmed on the server: by its request
 * line in server.calls(), by a recorded query, or by the row it leaves behind. Screens reached
 * from one another are built with start from the intent the previous one queued.
 */
package interactive.ksi.com.alsoug.legacy

import android.content.Intent
import android.widget.TextView
import interactive.ksi.com.alsoug.ui.activity.AdvancedSearchActivity
import interactive.ksi.com.alsoug.ui.activity.AppiedJobsActivity
import interactive.ksi.com.alsoug.ui.activity.ApplyJobUnRegisterdActivity
import interactive.ksi.com.alsoug.ui.activity.ClientPageActivity
import interactive.ksi.com.alsoug.ui.activity.FeatureAdsActivity
import interactive.ksi.com.alsoug.ui.activity.MyAdsCommnetActivity
import interactive.ksi.com.alsoug.ui.activity.MyJobListActivity
import interactive.ksi.com.alsoug.ui.activity.NewSearchActivity
import interactive.ksi.com.alsoug.ui.activity.PackagesActivity
import interactive.ksi.com.alsoug.ui.activity.SearchResultActivity
import interactive.ksi.com.alsoug.view.activity.ChatListActivity
import interactive.ksi.com.alsoug.view.activity.ChatMessages
import interactive.ksi.com.alsoug.view.activity.FilterByPrice
import interactive.ksi.com.alsoug.view.activity.ListAdsUnderAlart
import interactive.ksi.com.alsoug.view.activity.MyFavouriteAdsList
import interactive.ksi.com.alsoug.view.activity.TabWazayfActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.State

/** The older list screens, each started with the intent the app sends for it. */
@RunWith(RobolectricTestRunner::class)
class LegacyListsTest : LegacyScreens() {

    /**
     * Inserts an active, unsold, unfeatured advert and returns its server row; the category is the
     * sub-category divided by 10 in whole numbers, so the default 11 gives category 1 and 31 or 32
     * give category 3. Callers change fields on the returned row afterwards, such as ads_price or
     * is_job.
     */
    private fun advert(owner: Any?, title: String, sub: Int = 11) = server.state.insert("adverts", State.map("user_id", owner, "ads_title", title,
        "ads_content", "Details of $title", "ads_price", "1000", "currency", "1", "category_id", sub / 10, "sub_category_id", sub, "city_id", 1, "area_id", 1,
        "ads_status", 1, "ads_sold", 0, "ads_featured", 0, "ads_views", 3, "created_at", State.now(), "images", ArrayList<Any>(), "custom_fields", mutableMapOf<String, Any>()))

    /**
     * A second user who owns adverts, comments, chats and applications; its bio is the text the
     * advertiser page must show.
     */
    private fun omar() = server.state.insert("users", State.map("login_number", "0911111111", "phone_number", "0911111111", "display_name", "Omar",
        "first_name", "Omar", "last_name", "Hassan", "verified", true, "bio", "Cars bought and sold in Khartoum"))

    @Test
    fun commentsOnMyAdsTakeAReply() {
        val me = signIn()
        val mine = advert(me["id"], "Corolla")
        // A top-level comment, parent 0, from the second user on the signed-in user's own advert.
        val comment = server.state.insert("comments", State.map("advert_id", mine["id"], "user_id", omar()["id"], "parent", 0,
            "comment", "Is it still for sale?", "created_at", State.now()))
        val screen = open(MyAdsCommnetActivity::class.java)
        assertTrue(screen.shown("Is it still for sale?"))

        screen.clickRow(null, 0, "comment_reply_tv")
        val sheet = ShadowDialog.getLatestDialog()
        // The reply dialog's text field has the same id name as the row's reply button, so it is
        // looked up inside the dialog rather than through Activity.view.
        sheet.findViewById<TextView>(id("comment_reply_tv"))!!.text = "Yes, it is"
        sheet.findViewById<TextView>(id("add_new_reply"))!!.performClick()
        settle { server.calls().contains("POST adverts/doComments") }
        val reply = server.state.table("comments").last()
        assertEquals("Yes, it is", reply["comment"])
        // Both ids are compared as text so a number and its string form match; the reply must
        // point at the original comment.
        assertEquals(comment["id"].toString(), reply["parent"].toString())
    }

    @Test
    fun favouritesShowTheSavedAd() {
        val me = signIn()
        server.state.insert("shortlist", State.map("user_id", me["id"], "advert_id", advert(omar()["id"], "Land Cruiser")["id"]))
        assertTrue(open(MyFavouriteAdsList::class.java).shown("Land Cruiser"))
    }

    @Test
    fun favouritesWithoutASignInOpenTheLoginOnceAndAskNothing() {
        val list = open(MyFavouriteAdsList::class.java)
        // generateSequence calls nextStarted until it returns null, collecting every queued
        // intent, so a second start of the login would appear as a second entry and break the
        // equality.
        val started = generateSequence { nextStarted(list) }.mapNotNull { it.component?.className }.toList()
        assertEquals(listOf(interactive.ksi.com.alsoug.ui.activity.LoginActivity::class.java.name), started)
        // Gives any late shortlist request time to reach the server before checking that none was
        // made.
        settle()
        assertFalse(server.calls().any { it.contains("profile/shortList") })
    }

    @Test
    fun theChatListOpensAChatThatSendsAMessage() {
        val me = signIn()
        val other = omar()
        // A conversation the second user opened about the signed-in user's advert, so the list
        // names the second user.
        server.state.insert("chats", State.map("from_id", other["id"], "to_id", me["id"], "advert_id", advert(me["id"], "Corolla")["id"], "type", "advert"))
        val list = open(ChatListActivity::class.java)
        assertTrue(list.shown("Omar"))

        // With no list named, clickRow taps row 0 of the first shown RecyclerView that has such a
        // row.
        list.clickRow(null, 0)
        val chat = start<ChatMessages>(nextStarted(list)!!)
        chat.type("edtChatMessage", "Is the price firm?")
        chat.click("imgSendChatMessage")
        settle { server.calls().contains("POST chat-web-hooks/send-message") }
        assertEquals("Is the price firm?", server.state.table("messages").last()["message"])
    }

    @Test
    fun aBoughtPackageFeaturesMyAd() {
        val me = signIn()
        val mine = advert(me["id"], "Corolla")
        // A bought package with no ads attached and no days used; package 1 is expected to list as
        // Cars.
        server.state.insert("user_packages", State.map("user_id", me["id"], "package_id", 1, "ads", ArrayList<Any>(), "used_days", 0, "created_at", State.now()))
        val packages = open(PackagesActivity::class.java)
        assertTrue(packages.shown("Cars"))

        packages.clickRow(null, 0, "mark_ads")
        // The packages screen starts the feature screen for a result, so its intent comes from
        // nextStartedActivityForResult, not nextStarted.
        val feature = start<FeatureAdsActivity>(shadowOf(packages).nextStartedActivityForResult.intent)
        assertTrue(feature.shown("Corolla"))
        feature.layOut()
        feature.type("days_count_tv", "1")
        feature.clickRow(null, 0, "mark_ads")
        settle { server.calls().contains("POST wallet/make-it-featured") }
        // Read through Number so whichever numeric type the row holds compares as 1.
        assertEquals(1, (server.state.find("adverts", mine["id"])["ads_featured"] as Number).toInt())
    }

    @Test
    fun appliedJobsListTheJobIAppliedTo() {
        val me = signIn()
        val job = advert(omar()["id"], "Sales manager", 32)
        server.state.insert("job_applications", State.map("ads_id", job["id"], "applicant_id", me["id"], "created_at", State.now()))
        assertTrue(open(AppiedJobsActivity::class.java).shown("Sales manager"))
    }

    @Test
    fun appliedJobsShowTheCityInEnglishToAnEnglishUser() {
        val me = signIn()
        // City 1 gets an Arabic city_name; the English user must still see Khartoum and not that
        // name, so the screen must not label the city from this field.
        server.state.table("cities").first { State.same(it["city_id"], 1) }["city_name"] = "الخرطوم"
        val job = advert(omar()["id"], "Sales manager", 32)
        server.state.insert("job_applications", State.map("ads_id", job["id"], "applicant_id", me["id"], "created_at", State.now()))
        val screen = open(AppiedJobsActivity::class.java)
        assertTrue(screen.shown("Khartoum"))
        assertFalse(screen.shown("الخرطوم"))
    }

    @Test
    fun aListWhoseRequestFailsShowsTheNetworkError() {
        signIn()
        // launch runs while the server is up, so its wait finds cities in Realm; after the stop,
        // the list's own request fails and the screen must show the ntproblem string.
        launch()
        server.stop()
        assertTrue(open(AppiedJobsActivity::class.java).shown(app.getString(interactive.ksi.com.alsoug.R.string.ntproblem)))
    }

    @Test
    fun myJobsShowTheApplicantsAndTheirCvPage() {
        val me = signIn()
        val job = advert(me["id"], "Site engineer", 31)
        val applicant = omar()
        // an applicant has a CV
        server.state.insert("cvs", State.map("user_id", applicant["id"], "personal_details", State.map("display_name", "Omar Hassan", "military_service", "1", "driving_license", "1"),
            "education", ArrayList<Any>(), "work", ArrayList<Any>(), "languages", ArrayList<Any>(), "cv_percentage", 20))
        server.state.insert("job_applications", State.map("ads_id", job["id"], "applicant_id", applicant["id"], "created_at", State.now()))
        val jobs = open(MyJobListActivity::class.java)
        assertTrue(jobs.shown("Site engineer"))

        jobs.clickRow(null, 0, "applied_number")
        // Built as a plain Activity, as only the applicants screen's content and its next intent
        // are checked.
        val applicants = start<android.app.Activity>(nextStarted(jobs)!!)
        assertTrue(applicants.shown("Omar"))
        applicants.click("applicant_cv")
        val cv = nextStarted(applicants)!!
        // The applicant's CV link must target TabWazayfActivity, which then asks the server for
        // the CV by a request starting with GET profile/view-cv.
        assertEquals(TabWazayfActivity::class.java.name, cv.component!!.className)
        start<TabWazayfActivity>(cv)
        settle { server.calls().any { it.startsWith("GET profile/view-cv") } }
        assertTrue(server.calls().any { it.startsWith("GET profile/view-cv") })
    }

    @Test
    fun theAdvertiserPageShowsTheBioAndTheAdsAndTakesARating() {
        signIn()
        val other = omar()
        advert(other["id"], "Land Cruiser")
        // as the ad lists' advertiser link opens it
        val page = open(ClientPageActivity::class.java, Intent().putExtra("uri", "adverts/السودان?advertiser_id=" + other["id"]))
        // The uri extra is the form the ad lists pass, its advertiser_id picking the second user;
        // the ads load after the screen opens, so settle waits for them.
        settle { page.shown("Land Cruiser") }
        assertTrue(page.shown("Cars bought and sold in Khartoum"))
        assertTrue(page.shown("Land Cruiser"))

        (page.text(app.getString(interactive.ksi.com.alsoug.R.string.my_rates)).parent as android.view.View).performClick()
        settle()
        // Tabs are switched by clicking the parent of their label; the page is laid out again so
        // the rates tab's rate_btn is in place.
        page.layOut()
        page.click("rate_btn")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.RatingBar>(id("ratingBar"))!!.rating = 4f
        dialog.findViewById<TextView>(id("edtRatingSummary"))!!.text = "Honest seller"
        dialog.findViewById<TextView>(id("tvDialogAction"))!!.performClick()
        settle { server.state.table("rates").isNotEmpty() }
        val rate = server.state.table("rates").single()
        // The 4-star rating is stored as the whole number 4 against the advertiser's id.
        assertEquals(4, rate["rate"])
        assertEquals(other["id"], rate["seller_id"])

        // half a star, which the server refuses: its message shows, not a thank-you
        page.click("rate_btn")
        ShadowDialog.getLatestDialog().findViewById<android.widget.RatingBar>(id("ratingBar"))!!.rating = 0.5f
        ShadowDialog.getLatestDialog().findViewById<TextView>(id("tvDialogAction"))!!.performClick()
        settle { lastToast() == "Choose from 1 to 5 stars" }
        assertEquals("Choose from 1 to 5 stars", lastToast())
    }

    @Test
    fun theAdvertisersJobsAndAdsTabsEachAddTheNextPage() {
        signIn()
        val other = omar()
        // newest first: 6 ads and 6 jobs, then 12 jobs, then one more ad, in pages of 12
        advert(other["id"], "Old car")
        for (n in 1..12) advert(other["id"], "Job $n", 31)["is_job"] = true
        for (n in 1..6) { advert(other["id"], "Car $n"); advert(other["id"], "New job $n", 31)["is_job"] = true }
        val page = open(ClientPageActivity::class.java, Intent().putExtra("uri", "adverts/السودان?advertiser_id=" + other["id"]))
        // Switches tab by clicking its label's parent, lays the screen out so the list has a size,
        // then scrolls far past its end so it asks for the next page.
        fun scrollToEnd(tab: Int, list: String) {
            (page.text(app.getString(tab)).parent as android.view.View).performClick()
            settle()
            page.layOut()
            (page.view(list) as androidx.recyclerview.widget.RecyclerView).scrollBy(0, 100_000)
        }
        scrollToEnd(interactive.ksi.com.alsoug.R.string.jobs_label, "client_jobs_ads_rv")
        settle { rows(page, "client_jobs_ads_rv") > 6 }
        // Page 1 gave the jobs tab 6 rows; page 2 adds its 12 jobs, 18 in all.
        assertEquals(18, rows(page, "client_jobs_ads_rv"))
        scrollToEnd(interactive.ksi.com.alsoug.R.string.ads_label, "client_my_ads_rv")
        settle { rows(page, "client_my_ads_rv") > 6 }
        // Page 2 carried no ads, so the ads tab's scroll must fetch page 3, not page 2 again: its
        // one Old car makes 7, while refetching page 2 would stay at 6 and time out.
        assertEquals(7, rows(page, "client_my_ads_rv"))
    }

    @Test
    fun theJobsOfAPageTheAdsTabLoadsReachTheJobsTab() {
        signIn()
        val other = omar()
        // two pages of 12, each 6 ads and 6 jobs
        for (n in 1..12) { advert(other["id"], "Car $n"); advert(other["id"], "Job $n", 31)["is_job"] = true }
        val page = open(ClientPageActivity::class.java, Intent().putExtra("uri", "adverts/السودان?advertiser_id=" + other["id"]))
        (page.text(app.getString(interactive.ksi.com.alsoug.R.string.ads_label)).parent as android.view.View).performClick()
        settle()
        page.layOut()
        (page.view("client_my_ads_rv") as androidx.recyclerview.widget.RecyclerView).scrollBy(0, 100_000)
        settle { rows(page, "client_my_ads_rv") > 6 }
        // Only the ads tab scrolled, yet page 2's 6 jobs must still reach the jobs tab: each tab
        // holds 6 rows from page 1 plus 6 from page 2, 12 apiece.
        assertEquals(12, rows(page, "client_my_ads_rv"))
        assertEquals(12, rows(page, "client_jobs_ads_rv"))
    }

    @Test
    fun theAdvancedSearchFindsAdsByWordsAndPrice() {
        signIn()
        val other = omar()
        advert(other["id"], "Corolla")
        advert(other["id"], "Land Cruiser")["ads_price"] = "9000"
        // as the ad lists' search links open it
        val results = open(NewSearchActivity::class.java, Intent().putExtra("search_word", "Corolla"))
        assertTrue(results.shown("Corolla"))

        results.click("advanced_search")
        val form = start<AdvancedSearchActivity>(nextStarted(results)!!)
        form.type("edtSearchSpecialSearchAbout", "Land")
        form.type("edtPriceFrom", "5000")
        form.type("edtPriceTo", "10000")
        form.click("RelatFilterAgree")
        // The submitted form starts a new results screen; the advert priced 9000 lies in 5000 to
        // 10000 and matches the word, while the one at the helper's 1000 is left out.
        val found = start<NewSearchActivity>(nextStarted(form)!!)
        assertTrue(found.shown("Land Cruiser"))
        assertFalse(found.shown("Corolla"))
    }

    @Test
    fun theAdvancedSearchsKeyboardSearchUsesTheTypedPrices() {
        signIn()
        val other = omar()
        advert(other["id"], "Corolla")
        advert(other["id"], "Land Cruiser")["ads_price"] = "9000"
        val results = open(NewSearchActivity::class.java)
        results.click("advanced_search")
        val form = start<AdvancedSearchActivity>(nextStarted(results)!!)
        form.type("edtPriceFrom", "5000")
        form.type("edtPriceTo", "10000")
        (form.view("edtSearchSpecialSearchAbout") as TextView).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // The keyboard search action on the still-empty words field must submit with the prices
        // typed so far; the advert at 1000 falls below 5000 and drops out.
        settle()
        val found = start<NewSearchActivity>(nextStarted(form)!!)
        assertTrue(found.shown("Land Cruiser"))
        assertFalse(found.shown("Corolla"))
    }

    @Test
    fun theAdvancedSearchKeepsTheJobLevelFromTheJobsList() {
        signIn()
        val listing = server.handler("GET", "adverts/**")
        val asked = ArrayList<Map<String, String>>()
        // The default adverts handler is kept and wrapped: each listing request's query is copied
        // into a HashMap and recorded, then answered by the original handler.
        server.route("GET", "adverts/**") { asked.add(HashMap(it.query)); listing.handle(it) }
        // as the jobs list opens it with a chosen level
        val form = open(AdvancedSearchActivity::class.java, Intent().putExtra("cat_name", "وظائف").putExtra("catSlug", "وظائف")
            .putExtra("cat_id", 44).putExtra("sub_cat_id", -1).putExtra("from_category", "وظائف").putExtra("from_screen", "from_jobs")
            .putExtra("job_level", "Senior").putExtra("job_prefix", "career_level"))
        // job_prefix names career_level as the query key and job_level gives Senior as its value;
        // the results screen's request must carry that pair.
        form.click("RelatFilterAgree")
        start<NewSearchActivity>(nextStarted(form)!!)
        settle { asked.isNotEmpty() }
        assertEquals("Senior", asked.last()["career_level"])
    }

    @Test
    fun theFilterByPriceTakesATenDigitPrice() {
        val filter = open(FilterByPrice::class.java)
        // Both prices exceed Int's maximum of 2147483647, so they must reach the result extra
        // without being narrowed to Int, returned as typed in a price_from and price_to query.
        filter.type("edtPriceFrom", "5000000000")
        filter.type("edtPriceTo", "9000000000")
        filter.click("RelatFilterAgree")
        assertEquals("price_from=5000000000&price_to=9000000000", shadowOf(filter).resultIntent.getStringExtra("price"))
    }

    @Test
    fun theFilterByPriceRefusesAnUpsideDownRangeAndReturnsAGoodOne() {
        // nothing opens it any more; started as its callers did, for a result
        val filter = open(FilterByPrice::class.java)
        filter.type("edtPriceFrom", "5000")
        filter.type("edtPriceTo", "1000")
        filter.click("RelatFilterAgree")
        // From 5000 to 1000 is upside down: the from field's layout shows the validation error and
        // the screen stays open.
        assertEquals(app.getString(interactive.ksi.com.alsoug.R.string.err_msg_price_validation),
            (filter.view("inputLayoutPriceFrom") as com.google.android.material.textfield.TextInputLayout).error)
        assertFalse(filter.isFinishing)

        // Only the upper bound is retyped; the kept from value now forms a valid range, which is
        // returned.
        filter.type("edtPriceTo", "9000")
        filter.click("RelatFilterAgree")
        assertEquals("price_from=5000&price_to=9000", shadowOf(filter).resultIntent.getStringExtra("price"))
    }

    @Test
    fun appliesForAJobWithoutAnAccount() {
        val job = advert(omar()["id"], "Site engineer", 31)
        // nothing opens it any more; started with the job, as its callers did
        val form = open(ApplyJobUnRegisterdActivity::class.java, Intent().putExtra("job_id", job["id"].toString()))
        form.type("apply_name_et", "Sara Ali Omar Hassan")
        // Each picker opens a list dialog and takes its first item; pickFromDialog handles both
        // AlertDialog lists and dialogs whose rows are a RecyclerView.
        for (picker in listOf("apply_level_tv", "apply_job_level_tv", "apply_job_role_tv", "apply_city_tv")) {
            form.click(picker)
            pickFromDialog(0)
        }
        form.click("finish_rb")
        form.click("driving_license_ok_rb")
        form.type("apply_experience_name_et", "Site engineer")
        form.type("apply_experience_company_et", "Nile Builders")
        form.type("et_eduFrom", "2017-01-01")
        (form.view("present_check_box") as android.widget.CheckBox).isChecked = true
        views(form.view("languages_layout")) { it is android.widget.CheckBox }.first().performClick()
        form.click("apply_job_bt")
        settle(20_000) { server.state.table("job_applications").isNotEmpty() }

        // No account existed, so the applicant is a users row the application created, reached
        // through its applicant_id.
        val applicant = server.state.find("users", server.state.table("job_applications").single()["applicant_id"])
        assertEquals("Sara Ali Omar Hassan", applicant["display_name"])
    }

    @Test
    fun theCityStripListsItsCities() {
        // nothing opens it; it takes no extras
        val screen = open(SearchResultActivity::class.java)
        // With nothing seeded, the list is expected to show the entry cairo1 and to take a tap on
        // its first row.
        assertTrue(screen.shown("cairo1"))
        screen.clickRow("city_recycler", 0, "item_name")
    }

    @Test
    fun adsUnderAnAlertAreListed() {
        signIn()
        val other = omar()
        advert(other["id"], "Land Cruiser")
        // Opened with the same advertiser uri form as the advertiser page, selecting the second
        // user's ads.
        val list = open(ListAdsUnderAlart::class.java, Intent().putExtra("uri", "adverts/السودان?advertiser_id=" + other["id"]))
        assertTrue(list.shown("Land Cruiser"))
    }

    @Test
    fun thePackageCategoriesStayThroughARotation() {
        signIn()
        val packages = open(PackagesActivity::class.java)
        // Opens the category picker, a dialog fragment tagged buy_package_dialog.
        packages.click("buy_package_btn")
        // as a rotation: the screen's state is saved and a new screen is built from it
        val state = android.os.Bundle()
        // The state is saved through the instrumentation as the system does before a rotation;
        // setup(state) builds a new screen that restores it, fragments included, so the dialog
        // comes back under its tag.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(packages, state)
        val rotated = org.robolectric.Robolectric.buildActivity(PackagesActivity::class.java, packages.intent).setup(state).get()
        settle()
        val list = (rotated.supportFragmentManager.findFragmentByTag("buy_package_dialog") as androidx.fragment.app.DialogFragment).requireView() as androidx.recyclerview.widget.RecyclerView
        // The dialog's view lives in its own window, outside the activity's layout pass, so it is
        // measured and laid out by hand before its rows are searched.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        assertTrue(views(list) { it is TextView && it.text.toString() == "Cars" }.isNotEmpty())
    }
}
