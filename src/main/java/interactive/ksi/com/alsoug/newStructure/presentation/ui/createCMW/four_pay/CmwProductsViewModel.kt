/*
 * Exposes the products result as a state flow that starts as Loading and is replaced by each value
 * the use case's flow emits. Loading begins as soon as the view model is created, and the nested
 * collector forwards every emitted value into the private mutable state.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.four_pay

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.CmwProductsUseCase
import interactive.ksi.com.alsoug.newStructure.data.entity.cmwProduct.ResponseCmwProducts
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resource.Resource

@HiltViewModel
class CmwProductsViewModel @Inject constructor(
    private val handler: CmwProductsUseCase,
) : ViewModel() {

    private val _productsState =
        MutableStateFlow<Resource<ResponseCmwProducts>>(Resource.Loading())
    val products: StateFlow<Resource<ResponseCmwProducts>> = _productsState

    init {
        loadProducts()
    }

    fun loadProducts() {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops when the view model is cleared.
            // Calling loadProducts again starts another collection that writes into the same
            // state.
            handler.cmwProducts().collect(ProductsCollector(this@CmwProductsViewModel))
        }
    }

    private class ProductsCollector(
        private val model: CmwProductsViewModel,
    ) : FlowCollector<Resource<ResponseCmwProducts>> {

        override suspend fun emit(value: Resource<ResponseCmwProducts>) {
            model.emitProducts(value)
        }
    }

    private suspend fun emitProducts(value: Resource<ResponseCmwProducts>) {
        _productsState.value = value
    }
}
