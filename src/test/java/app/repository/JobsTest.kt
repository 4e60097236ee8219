/*
 * Covers the job screens: saving a CV and reading it back, and the two sides of a job application.
 * The application is written straight into the server's state, then read from the employer's
 * posted jobs and the applicant's applied list.
 */
package app.repository

import app.di.NetworkModule
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.request.CvBody
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.request.EducationBackgrounds
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.request.EducationItem
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.request.PersonalDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.State

class JobsTest : WebServiceTest() {

    @Test
    fun aSavedCvIsReadBack() {
        signIn()
        val education = EducationBackgrounds(listOf(EducationItem(null, "Physics", "Khartoum University", "2010", "2014")))
        // PersonalDetails leaves its other fields at their defaults.
        CvSubmitRepository(webservice).postCv(CvBody(PersonalDetails("Sara A.", careerLevelId = 2, cityId = 1), education)).result().data()

        // CvRepo takes a full url, built from the base url read from prefs.
        val cv = CvRepo(webservice).getCv(NetworkModule.getBaseUrl(prefs) + "profile/view-cv").result().data()
        assertEquals(2, cv.personalDetails?.careerLevelId)
        assertEquals("Khartoum University", cv.educationBackgrounds?.single()?.uniSchool)
        // With only these personal details and one education entry filled in, the server rates the
        // CV 50 percent complete.
        assertEquals(50, cv.cvPercentage)
    }

    @Test
    fun aPostedJobListsWhoAppliedAndTheApplicantSeesIt() {
        val applicant = signIn("0913131313", "Ali Applicant")
        val employer = signIn()
        val job = postAdvert(employer, "Driver wanted", category = 3, sub = 32)
        // applied through the older job screens
        server.state.insert("job_applications", State.map("ads_id", job, "applicant_id", applicant, "created_at", State.now()))

        // Both !! fail the test if the employer's posted list or its entry is missing.
        val posted = JobPostedRepo(webservice).getJobPosted().result().data().jobPosted?.myOfferedJobs!!.single()!!
        assertEquals("Driver wanted" to listOf("Ali Applicant"), posted.adsTitle to posted.applicants?.map { it.displayName })
        // The applicant's id is passed in, so that user's applied list is read though the employer
        // is the one signed in.
        assertEquals(listOf("Driver wanted"), JobAppliedRepo(webservice).getJobApplied(applicant.toString()).result().data().jobApplied?.map { it.adsTitle })
    }
}
