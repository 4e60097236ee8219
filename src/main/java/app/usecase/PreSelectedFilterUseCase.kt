/*
 * Hands a live data holder of preselected filter data to the landing-page repository and returns
 * whatever holder the repository gives back.
 */
package app.usecase

import androidx.lifecycle.MutableLiveData
import app.repository.LandingPageRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.PreSelectedData
import javax.inject.Inject

class PreSelectedFilterUseCase @Inject constructor(private val repo: LandingPageRepo) {
    fun presetFilter(preSelectedData : MutableLiveData<PreSelectedData?>) : MutableLiveData<PreSelectedData?>{
        return  repo.setPreSelectedData(preSelectedData)
    }
}
