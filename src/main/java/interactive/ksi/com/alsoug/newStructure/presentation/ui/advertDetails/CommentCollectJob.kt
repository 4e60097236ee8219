package interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails

import kotlinx.coroutines.CoroutineScope

/**
 * Each invocation collects with a new CommentStateCollector bound to the same fragment.
 */
internal class CommentCollectJob(private val fragment: AdvertDetailsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state flow never completes, so collection lasts as long as the scope
        fragment.advertCommentViewModel.comments.collect(CommentStateCollector(fragment))
    }
}
