/*
 * Drives the legacy CV screens through the LegacyScreens helpers. The profile's My CV row opens
 * TabWazayfActivity, whose view pager tabs have add buttons. Forms that an add button starts are
 * built with Robolectric from the intent it fired, filled by view name and saved. Each save is
 * checked by waiting for its request in server.calls(), then reading the user's cvs row in server
 * state. The language and personal tabs work inside the tabs activity itself, picking dialog
 * entries by position.
 */
package interactive.ksi.com.alsoug.legacy

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import interactive.ksi.com.alsoug.R
import androidx.viewpager.widget.ViewPager
import interactive.ksi.com.alsoug.view.activity.TabWazayfActivity
import interactive.ksi.com.alsoug.view.activity.wazayf.EditEducation
import interactive.ksi.com.alsoug.view.activity.wazayf.EditExperienceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Editing the CV from its four tabs, opened from the profile tab's "My CV" row (TabWazayfActivity) and the education and experience forms they open. */
@RunWith(RobolectricTestRunner::class)
class CvEditingTest : LegacyScreens() {

    /**
     * single() fails unless the user has exactly one cvs row.
     */
    private fun cv(user: Map<String, Any?>) = server.state.where("cvs", "user_id", user["id"]).single()

    /** Opens the form the add button of [tab] starts, the way the tabs screen starts it. */
    private fun addFromTab(tabs: TabWazayfActivity, tab: Int): android.content.Intent {
        (tabs.view("viewpager") as ViewPager).currentItem = tab
        // settle lets the pager switch pages before that page's add button is clicked.
        settle()
        tabs.click("fabAdd")
        // The intent the click started is returned for the caller to build the form from; !! fails
        // the test if nothing was started.
        return nextStarted(tabs)!!
    }

    @Test
    fun addsEducationAndWorkExperience() {
        val user = signIn()
        // startNext builds the activity that the profile row's click started, as a
        // TabWazayfActivity.
        val tabs = startNext(tapProfileRow(app.getString(R.string.my_cv)), TabWazayfActivity::class.java)
        // The tabs load the CV with GET profile/view-cv; waiting for that call keeps later edits
        // from racing the load.
        settle { server.calls().contains("GET profile/view-cv") }

        // Tab 1 is the one whose add button opens EditEducation.
        val education = Robolectric.buildActivity(EditEducation::class.java, addFromTab(tabs, 1)).setup().get()
        education.type("et_edu_studyField", "Civil engineering")
        education.type("et_edu_uni_school", "University of Khartoum")
        education.type("et_edu_totalGrade", "Very good")
        education.type("et_eduFrom", "2012-09-01")
        (education.view("present_check_box") as CheckBox).isChecked = true
        // "present" hides the end date it makes optional, and leaves the start date to fill
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf("et_eduFrom", "et_eduTo").map { education.view(it).visibility })
        // The save is awaited as POST profile/add-cv before the stored education list is read.
        education.click("btn_edu_edit")
        settle { server.calls().contains("POST profile/add-cv") }
        val school = (cv(user)["education"] as List<*>).single() as Map<*, *>
        assertEquals("University of Khartoum", school["uni_school"])

        // Tab 2's add button opens the experience form, built the same way as the education one.
        val work = Robolectric.buildActivity(EditExperienceActivity::class.java, addFromTab(tabs, 2)).setup().get()
        work.type("et_career_posTitle", "Site engineer")
        work.type("et_career_companyName", "Nile Builders")
        work.type("et_careerFrom", "2017-01-01")
        work.click("et_career_companyIndus")
        // Position 1 in the industry dialog is the entry later stored with sector_title Trade.
        pickFromDialog(1)
        (work.view("present_check_box") as CheckBox).isChecked = true
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf("et_careerFrom", "et_careerTo").map { work.view(it).visibility })
        work.click("btn_career_edit")
        // The count must reach 2 because the education save already made one add-cv call.
        settle { server.calls().count { it == "POST profile/add-cv" } == 2 }
        val job = (cv(user)["work"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("Nile Builders", "Trade"), listOf(job["company_name"], job["sector_title"]))
    }

    @Test
    fun addsALanguageAndSavesPersonalData() {
        val user = signIn()
        val tabs = startNext(tapProfileRow(app.getString(R.string.my_cv)), TabWazayfActivity::class.java)
        settle { server.calls().contains("GET profile/view-cv") }

        (tabs.view("viewpager") as ViewPager).currentItem = 3
        settle()
        tabs.click("fabAdd")
        // Position 0 is Arabic, and picking it alone sends the add-cv call.
        pickFromDialog(0)
        settle { server.calls().contains("POST profile/add-cv") }
        assertEquals("Arabic", ((cv(user)["languages"] as List<*>).single() as Map<*, *>)["language_title"])

        (tabs.view("viewpager") as ViewPager).currentItem = 0
        settle()
        tabs.type("et_profile_firstName", "Sara")
        tabs.type("et_profile_fatherName", "Ali")
        tabs.type("et_profile_grandName", "Omar")
        tabs.type("et_profile_familyName", "Hassan")
        tabs.click("et_profile_careerLevel")
        // Position 1 of each level dialog is expected to read Senior and University when the CV is
        // reopened.
        pickFromDialog(1)
        tabs.click("et_profile_educationLevel")
        pickFromDialog(1)
        tabs.click("btn_save_profInfo")
        // Saving personal details finishes the tabs activity, which is the signal waited for here.
        settle { tabs.isFinishing }
        val personal = cv(user)["personal_details"] as Map<*, *>
        // display_name joins the four name parts with single spaces.
        assertEquals("Sara Ali Omar Hassan", personal["display_name"])
        assertTrue(tabs.isFinishing)

        // opened again, the CV shows the levels it was saved with
        val reopened = start<TabWazayfActivity>(tabs.intent)
        settle { server.calls().count { it == "GET profile/view-cv" } == 2 }
        assertEquals(listOf("Senior", "University"),
            listOf("et_profile_careerLevel", "et_profile_educationLevel").map { (reopened.view(it) as TextView).text.toString() })
    }
}
