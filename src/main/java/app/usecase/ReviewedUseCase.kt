package app.usecase

import androidx.lifecycle.LiveData
import app.livedata.LiveDataResource
import app.repository.ReviewedRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.reviewed.Data

class ReviewedUseCase(
    private val reviewedRepo: ReviewedRepo
) {

    /**
     * Unlike the Flow-based use cases, results arrive as LiveData; type may be null.
     */
    fun observeReviewed(type: String?): LiveData<LiveDataResource<Data>> {
        return reviewedRepo.getReviewed(type)
    }
}
