/*
 * Shows received reviews in a paged list and turns the adapter's load states into UI. Each
 * emission of the view model's loadReviewed("received") result is submitted to the adapter. A
 * load-state listener then toggles the empty or error text, the retry button, the list and the
 * refresh spinner. Pull-to-refresh calls refresh on the adapter and the retry button calls retry,
 * and both feed new load states back into the same listener.
 */
package reviews

import dagger.hilt.android.AndroidEntryPoint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.adapter.ReviewAdapter
import app.databinding.ReceivedReviewedFragmentBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.reviews.ReviewedViewModel
import kotlinx.coroutines.launch
import bindingadapters.ViewBindingAdapter
import java.io.IOException
import base.BaseBindingFragment

@AndroidEntryPoint(BaseBindingFragment::class)
class ReceivedReviewedFragment : Hilt_ReceivedReviewedFragment<ReceivedReviewedFragmentBinding>() {
    private val reviewedViewModel by viewModels<ReviewedViewModel>()

    /**
     * Lazily created, so the binding, the load-state listener and the observer all use this one
     * adapter.
     */
    private val receivedAdapter by lazy { ReviewAdapter() }

    private fun setupLoadStateListener() {
        receivedAdapter.addLoadStateListener { combinedLoadStates ->
            val isListEmpty = combinedLoadStates.refresh is LoadState.NotLoading && receivedAdapter.itemCount == 0
            ViewBindingAdapter.setVisible(binding.tvNoResults, isListEmpty)
            if (combinedLoadStates.refresh is LoadState.NotLoading) {
                val isEmptyList = receivedAdapter.itemCount == 0
            }
            // The list is hidden while the source is loading or has failed, and shown only once
            // its refresh is idle.
            binding.receivedReviewRv.visibility =
                if (combinedLoadStates.source.refresh is LoadState.NotLoading) View.VISIBLE else View.GONE
            setRefreshing(
                combinedLoadStates.source.refresh is LoadState.Loading ||
                        combinedLoadStates.source.append is LoadState.Loading
            )

            // If several phases failed at once, append wins over prepend, and prepend over
            // refresh.
            val errorState = when {
                combinedLoadStates.append is LoadState.Error -> {
                    combinedLoadStates.append as LoadState.Error
                }
                combinedLoadStates.prepend is LoadState.Error -> {
                    combinedLoadStates.prepend as LoadState.Error
                }
                combinedLoadStates.refresh is LoadState.Error -> {
                    combinedLoadStates.refresh as LoadState.Error
                }
                else -> null
            }
            // Retry is hidden first, so it only reappears when the current error calls for it.
            ViewBindingAdapter.setVisible(binding.retryBtn, false)
            errorState?.let {
                when (it.error) {
                    is NullPointerException -> {
                        // A NullPointerException is treated as no results and offers no retry.
                        ViewBindingAdapter.setVisible(binding.tvNoResults, true)
                        binding.tvNoResults.text = getString(R.string.no_results)
                    }
                    is IOException -> {
                        // Network failures get a fixed message plus retry.
                        ViewBindingAdapter.setVisible(binding.tvNoResults, true)
                        binding.tvNoResults.text = getString(R.string.msg_network_error)
                        ViewBindingAdapter.setVisible(binding.retryBtn, true)
                    }
                    else -> {
                        // Any other error shows its own localized message with retry.
                        ViewBindingAdapter.setVisible(binding.tvNoResults, true)
                        ViewBindingAdapter.setVisible(binding.retryBtn, true)
                        binding.tvNoResults.text = (it as LoadState.Error).error.localizedMessage
                    }
                }
            }

        }
    }

    private fun setRefreshing(isRefreshing: Boolean) {
        binding.refreshLayout.isRefreshing = isRefreshing
    }

    override fun setupClickListeners() {
        binding.retryBtn.setOnClickListener { receivedAdapter.retry() }
    }

    override fun bindViewModel() {
        binding.setReviewModel(receivedAdapter)
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs inside the view's lifecycle scope, so the launch ends with the view.
            val data = reviewedViewModel.loadReviewed("received")
            data.observe(viewLifecycleOwner) {
                receivedAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }
    }

    override fun setupListeners() {
        setupLoadStateListener()
        binding.refreshLayout.setOnRefreshListener {
            receivedAdapter.refresh()
        }
    }

    override fun createBinding(): ReceivedReviewedFragmentBinding {
        return ReceivedReviewedFragmentBinding.inflate(layoutInflater)
    }


}
