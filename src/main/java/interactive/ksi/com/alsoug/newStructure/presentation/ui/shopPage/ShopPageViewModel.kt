/*
 * Exposes a shop page as LiveData: each loadShopPage call builds a new LiveData on the IO
 * dispatcher that first emits Loading, then relays every state the use case's flow produces for
 * the given query.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.shopPage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import interactive.ksi.com.alsoug.newStructure.data.entity.pageShop.ResponseShopPage
import kotlinx.coroutines.Dispatchers
import resource.Resource
import app.usecase.ShopPageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShopPageViewModel @Inject constructor(private val handler: ShopPageUseCase) : ViewModel() {

    var query : String? = null

    fun loadShopPage(query: String): androidx.lifecycle.LiveData<Resource<ResponseShopPage>> {
        return androidx.lifecycle.liveData(Dispatchers.IO) {
            emit(Resource.Loading())

            // emitSource makes the use case's flow the source after the Loading value; asLiveData
            // collects that flow only while the returned LiveData is observed.
            handler.fetchShopPage(query).asLiveData().also {
                emitSource(it)
            }
        }
    }

}
