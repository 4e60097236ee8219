/*
 * Takes no input and returns the injected repository's dollar rate flow directly; each call
 * invokes the repository again.
 */
package app.usecase

import app.repository.DollarRateRepo
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate.ResponseDollarRate
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DollarRateUseCase @Inject constructor(private val dollarRateRepo: DollarRateRepo){

    fun fetchDollarRate(): Flow<Resource<ResponseDollarRate>> {
        return dollarRateRepo.getDollarRate()
    }
}
