/*
 * Exposes the repository's paged reviewed items for a nullable type as LiveData, unlike the
 * Flow-based use cases alongside it.
 */
package app.usecase

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import app.repository.ReviewedRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.reviewed.Data
import javax.inject.Inject

class ReviewedUseCase @Inject constructor(
    private val reviewedRepo: ReviewedRepo
) {

    fun observeReviewed(type: String?): LiveData<PagingData<Data>> {
        return reviewedRepo.getReviewed(type)
    }
}
