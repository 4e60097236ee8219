/*
 * Fetches prices for a nullable category ID by forwarding it to the injected repository and
 * returning its flow.
 */
package app.usecase

import resource.Resource
import app.repository.PriceRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.price.ResponsePrice
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class PriceUseCase @Inject constructor(private val repo: PriceRepo) {
    fun price(categoryId: Int?): Flow<Resource<ResponsePrice>> =
        repo.getPrice(categoryId)
}
