/*
 * Loads a shop page by its id from the web service through fetch; a null id is passed on as is.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.pageShop.ResponseShopPage
import javax.inject.Inject

class ShopPageRepo @Inject constructor(private val webservice: WebService): BaseRepository<ResponseShopPage>() {
    fun getShopPage(id:String?) = fetch{
        webservice.getShopPage(id)
    }
}
