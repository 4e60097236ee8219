/*
 * Exposes profile comments as paged data: a Pager fetches pages of 12 through
 * CommentsPagingSource, built on the injected WebService, and caches them in viewModelScope.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.profileComments

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.profileComments.Comment
import kotlinx.coroutines.flow.Flow
import app.paging.CommentsPagingSource

@HiltViewModel
class ProfileCommentsViewModel @Inject constructor(private val webservice : WebService) : ViewModel() {


        /**
         * Each call builds a new Pager; cachedIn keeps loaded pages while the ViewModel lives, so
         * re-collecting this flow reuses them rather than reloading.
         */
        suspend fun pagedComments(): Flow<PagingData<Comment>> = Pager(
            PagingConfig(
                pageSize = 12,
                enablePlaceholders = false
            )
        ) {
            // Pager calls this factory for every fresh source, so it must return a new instance
            // each time.
            CommentsPagingSource(webservice)
        }.flow
            .cachedIn(viewModelScope)

}
