/*
 * Shows a paged, swipe-to-refresh list of profile comments. observeViewModel collects paging data
 * into the adapter while the view is resumed. A load-state listener on the adapter drives the
 * empty or error text, the list visibility, the refresh spinner and the retry button. Tapping an
 * item navigates to that advert's details. The adapter is released in onDestroyView, so every
 * later use goes through a safe call and is skipped once the view is gone.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.profileComments

import dagger.hilt.android.AndroidEntryPoint
import app.adapter.ProfileItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import base.BaseFragment
import base.ProfileCommentsFragmentDirections
import app.databinding.ProfileCommentBinding
import interactive.ksi.com.alsoug.R
import kotlinx.coroutines.launch
import utils.navigateSafe
import utils.setVisible
import java.io.IOException

@AndroidEntryPoint(BaseFragment::class)
class ProfileCommentsFragment : Hilt_ProfileCommentsFragment<ProfileCommentBinding>() {

    /**
     * Nullable so it can be cleared in onDestroyView and not outlive the view.
     */
    private var adapter: ProfileItem? = null
    private val viewModel: ProfileCommentsViewModel by viewModels()

    /**
     * The adapter must be created before observeLoadState, because the listener is attached
     * through a safe call and would be silently skipped while adapter is null.
     */
    override fun initView() {
        adapter = ProfileItem(::onAdvertClicked)
        observeLoadState()
        setupRecyclerView()
        loadData()
    }

    override fun setupListeners() {
        binding.retryBtn.setOnClickListener(::onRetryClick)
        binding.swipeRefresh.setOnRefreshListener(::onRefresh)
    }

    override fun bindBinding() {
        binding.setProfileItem(adapter)
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting below RESUMED and restarts on resume. submitData
            // is bound to the view lifecycle, so paging work stops with the view.
            viewModel.pagedComments()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    adapter?.submitData(viewLifecycleOwner.lifecycle, it)
                }
        }
    }

    override fun inflateBinding(): ProfileCommentBinding {
        return ProfileCommentBinding.inflate(layoutInflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    private fun observeLoadState() {
        adapter?.addLoadStateListener { loadState ->
            binding.tvNoResults.setVisible(loadState.refresh is LoadState.NotLoading && adapter?.itemCount == 0)
            if (loadState.refresh is LoadState.NotLoading) adapter?.itemCount
            // The list is visible only when the source refresh is NotLoading; it is hidden while
            // loading and on a refresh error.
            binding.commentsRecycler.visibility = if (loadState.source.refresh is LoadState.NotLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The spinner shows while either a refresh or the append of the next page is loading
            // from the source.
            setRefreshing((loadState.source.refresh is LoadState.Loading)
                    || (loadState.source.append is LoadState.Loading))

            // Only one error is shown, chosen in the order prepend, append, refresh. For example,
            // if append and refresh both failed, the append error wins.
            val error = when {
                loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                else -> null
            }

            // Retry is hidden first and shown again only for network and other errors, so it
            // disappears once the errors clear.
            binding.retryBtn.setVisible(false)
            error?.let {
                when (val throwable = it.error) {
                    is NullPointerException -> {
                        binding.tvNoResults.setVisible(true)
                        binding.tvNoResults.text = getString(R.string.no_results)
                    }

                    is IOException -> {
                        binding.tvNoResults.setVisible(true)
                        binding.tvNoResults.text = getString(R.string.msg_network_error)
                        binding.retryBtn.setVisible(true)
                    }

                    else -> {
                        binding.tvNoResults.setVisible(true)
                        binding.retryBtn.setVisible(true)
                        binding.tvNoResults.text = throwable.localizedMessage
                    }
                }
            }
        }
    }

    private fun onAdvertClicked(advertID: Int?) {
        // advertID!! throws a NullPointerException when the clicked item has no ID.
        val direction = ProfileCommentsFragmentDirections
            .actionProfileCommentToAdvertDetailsFragment(advertID!!)
        findNavController().navigateSafe(R.id.profileCommentsFragment, direction)
    }

    private fun onRetryClick(view: View) {
        // retry repeats only the loads that failed, unlike refresh, which reloads the list from
        // the start.
        adapter?.retry()
    }

    private fun onRefresh() {
        adapter?.refresh()
    }

    private fun setRefreshing(isRefreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = isRefreshing
    }
}
