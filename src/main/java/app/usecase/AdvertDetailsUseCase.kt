/*
 * Hands an advert ID to AdvertDetailsRepo.getAdvertDetails and returns its Flow unchanged. The ID
 * fills the {id} of advertDetails/{id}.
 */
package app.usecase

import resource.Resource
import app.repository.AdvertDetailsRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.ResponseAdvertDetails
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * A null advert ID is forwarded without any check.
 */
class AdvertDetailsUseCase @Inject constructor(private val repo: AdvertDetailsRepo) {
    fun advertDetails(advertID: Int?): Flow<Resource<ResponseAdvertDetails>> =
        repo.getAdvertDetails(advertID)
}
