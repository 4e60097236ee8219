/*
 * Loads a shop page by handing a nullable URL to the injected repository and returning its result
 * flow as is.
 */
package app.usecase

import app.repository.ShopPageRepo
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.pageShop.ResponseShopPage
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ShopPageUseCase @Inject constructor(private val shopPageRepo: ShopPageRepo) {
    fun fetchShopPage(url: String?): Flow<Resource<ResponseShopPage>> {
        return shopPageRepo.getShopPage(url)
    }
}
