/*
 * Holds one shop page response in LiveData for fragments that share this ViewModel.
 * ShopPageFragment sets it after a successful load and clears it with null when its view is
 * destroyed.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.shopPage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import interactive.ksi.com.alsoug.newStructure.data.entity.pageShop.ResponseShopPage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SharedShopPageViewModel @Inject constructor() : ViewModel() {
    private val _pageData = MutableLiveData<ResponseShopPage>()
    val pageData get() = _pageData

    fun setPageData(page: ResponseShopPage?) {
        _pageData.value = page
    }

}
