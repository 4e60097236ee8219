/*
 * Holds a swappable MutableLiveData of optional PreSelectedData and makes no web service calls of
 * its own.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.PreSelectedData
import interactive.ksi.com.alsoug.newStructure.data.entity.landingPage.ResponseLandingPage
import javax.inject.Inject

class LandingPageRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseLandingPage>() {

    /**
     * This starts as an empty MutableLiveData and is discarded once setPreSelectedData installs
     * another one.
     */
    private var preSelectedData: MutableLiveData<PreSelectedData?> = MutableLiveData()

    /**
     * Stores the given LiveData and returns that same object, so the caller and the repository
     * share one instance and see the same values.
     */
    fun setPreSelectedData(preSelectedData: MutableLiveData<PreSelectedData?>):MutableLiveData<PreSelectedData?>{
        this.preSelectedData = preSelectedData
        return this.preSelectedData
    }

}
