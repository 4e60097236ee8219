package fourthpage

import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.ResponseCv
import secondpage.CvEducationFragment

/**
 * The CV's work-experience tab: the jobs of the CV that MyCvFragment loaded, in the same list
 * as the education tab.
 */
class CvWorkExperienceFragment : CvEducationFragment() {

    override fun entries(cv: ResponseCv?) = cv?.workExperience.orEmpty().map {
        it.jobTitle to listOfNotNull(it.companyName, it.sectorTitle, it.fromDate, it.toDate).joinToString(" · ")
    }
}
