package interactive.ksi.com.alsoug.legacy

import android.app.Application
import android.content.Intent
import interactive.ksi.com.alsoug.ui.activity.AppiedJobsActivity
import interactive.ksi.com.alsoug.ui.activity.ClientPageActivity
import interactive.ksi.com.alsoug.ui.activity.MyAdsCommnetActivity
import interactive.ksi.com.alsoug.ui.activity.MyJobListActivity
import interactive.ksi.com.alsoug.ui.activity.PackagesActivity
import interactive.ksi.com.alsoug.view.activity.ChatListActivity
import interactive.ksi.com.alsoug.view.activity.ListAdsUnderAlart
import interactive.ksi.com.alsoug.view.activity.MyFavouriteAdsList
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.State

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyListsTest : LegacyScreens() {

    private fun advert(owner: Any?, title: String, sub: Int = 11) = server.state.insert("adverts", State.map("user_id", owner, "ads_title", title,
        "ads_content", "Details of $title", "ads_price", "1000", "currency", "1", "category_id", sub / 10, "sub_category_id", sub, "city_id", 1, "area_id", 1,
        "ads_status", 1, "ads_sold", 0, "ads_featured", 0, "ads_views", 3, "created_at", State.now(), "images", ArrayList<Any>(), "custom_fields", mutableMapOf<String, Any>()))

    @Test
    fun explore() {
        val me = signIn(); org.robolectric.shadows.ShadowLog.stream = System.out
        loadCatalogue()
        val other = server.state.insert("users", State.map("login_number", "0911111111", "phone_number", "0911111111", "display_name", "Omar", "first_name", "Omar", "last_name", "Hassan", "verified", true, "bio", "Cars bought and sold in Khartoum"))
        val mine = advert(me["id"], "Corolla")
        val theirs = advert(other["id"], "Land Cruiser")
        server.state.insert("comments", State.map("advert_id", mine["id"], "user_id", other["id"], "parent", 0, "comment", "Is it still for sale?", "created_at", State.now()))
        server.state.insert("shortlist", State.map("user_id", me["id"], "advert_id", theirs["id"]))
        val myJob = advert(me["id"], "Site engineer", 31)
        val theirJob = advert(other["id"], "Sales manager", 32)
        server.state.insert("job_applications", State.map("ads_id", myJob["id"], "applicant_id", other["id"], "created_at", State.now()))
        server.state.insert("job_applications", State.map("ads_id", theirJob["id"], "applicant_id", me["id"], "created_at", State.now()))
        server.state.insert("user_packages", State.map("user_id", me["id"], "package_id", 1, "ads", ArrayList<Any>(), "used_days", 0, "created_at", State.now()))
        server.state.insert("chats", State.map("from_id", other["id"], "to_id", me["id"], "advert_id", mine["id"], "type", "advert"))
        for ((type, intent) in listOf(
            MyAdsCommnetActivity::class.java to Intent(),
            MyFavouriteAdsList::class.java to Intent(),
            ChatListActivity::class.java to Intent(),
            PackagesActivity::class.java to Intent(),
            AppiedJobsActivity::class.java to Intent(),
            MyJobListActivity::class.java to Intent(),
            ClientPageActivity::class.java to Intent().putExtra("uri", "adverts/السودان?advertiser_id=" + other["id"]),
            ListAdsUnderAlart::class.java to Intent().putExtra("uri", "adverts/السودان?advertiser_id=" + other["id"]),
        )) {
            try {
                val a = open(type, intent)
                settle(1500)
                a.layOut()
                println("SCREEN " + type.simpleName + " calls=" + server.calls().takeLast(3) + " toast=" + lastToast() + " texts=" +
                    views(a.window.decorView) { it is android.widget.TextView && it.isShown && (it as android.widget.TextView).text.isNotEmpty() }.map { (it as android.widget.TextView).text }.take(12))
            } catch (e: Throwable) {
                println("SCREEN " + type.simpleName + " FAILED " + e)
                e.printStackTrace(System.out)
            }
        }
    }
}
