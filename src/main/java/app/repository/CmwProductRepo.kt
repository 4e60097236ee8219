/*
 * Exposes the product list as a flow of Resource results by passing a reference to the
 * argument-free web service method to the inherited fetch helper.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.cmwProduct.ResponseCmwProducts
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CmwProductRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponseCmwProducts>() {
    fun getCmwProducts(): Flow<Resource<ResponseCmwProducts>> {
        return fetch(webservice::getCmwProducts)
    }
}
