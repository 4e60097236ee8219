/*
 * Takes no input and returns the cmwProducts flow built by the injected repository, with no
 * mapping or caching here.
 */
package app.usecase

import resource.Resource
import app.repository.CmwProductRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.cmwProduct.ResponseCmwProducts
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CmwProductsUseCase @Inject constructor(private val repo: CmwProductRepo) {
    fun cmwProducts(): Flow<Resource<ResponseCmwProducts>> = repo.getCmwProducts()
}
