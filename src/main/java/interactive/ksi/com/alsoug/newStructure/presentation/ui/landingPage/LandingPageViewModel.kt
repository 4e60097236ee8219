/*
 * Supplies the landing page with a paged stream of ads and a preselected-filter LiveData. A single
 * MutableLiveData of PreSelectedData is created here and handed both to every LandingPagingSource
 * and to presetFilter, so both work on the same instance. searchUrl must be assigned before ads is
 * first collected.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.landingPage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.paging.LandingPagingSource
import app.usecase.PreSelectedFilterUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.PreSelectedData
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import kotlinx.coroutines.flow.Flow
import app.webservice.WebService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LandingPageViewModel @Inject constructor(
        private val handler: PreSelectedFilterUseCase,
        private val webservice: WebService
) : ViewModel() {

    /**
     * Read each time the pager builds a paging source, which happens on the first collection and
     * on every refresh, so a new value takes effect at the next refresh; reading it while unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var searchUrl:String
    private val preSelected = MutableLiveData<PreSelectedData?>()

    /**
     * Loads 12 items per page with no placeholders; cachedIn keeps loaded pages in viewModelScope,
     * so a new collector gets them without reloading.
     */
    val ads: Flow<PagingData<AdX>> = Pager(config = PagingConfig(pageSize = 12, enablePlaceholders = false), pagingSourceFactory = {
        LandingPagingSource(webservice,searchUrl,preSelected)
    }).flow.cachedIn(viewModelScope)

    fun observePreSelected():MutableLiveData<PreSelectedData?>{
        return handler.presetFilter(preSelected)
    }
}
