/*
 * Exposes the price for an id as a flow of Resource results by handing a web service call with
 * that id to the inherited fetch helper.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.price.ResponsePrice
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class PriceRepo @Inject constructor(private val webservice: WebService) :
    BaseRepository<ResponsePrice>() {
    fun getPrice(id: Int?): Flow<Resource<ResponsePrice>> {
        return fetch { webservice.getPrice(id) }
    }
}
