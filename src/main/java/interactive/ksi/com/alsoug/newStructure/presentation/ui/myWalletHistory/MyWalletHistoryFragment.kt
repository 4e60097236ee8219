/*
 * Shows the wallet history as a paged list. initViews collects pages from MyWalletHistoryViewModel
 * while the view is resumed and hands them to WalletHistoryAdapter. A load-state listener on that
 * adapter then sets the empty or error text, the list's visibility, the refresh spinner and the
 * retry button. Swipe-to-refresh reloads from the first page, the retry button retries the failed
 * load, and tapping an item opens its continue-payment page in WebViewActivity.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.myWalletHistory

import app.adapter.WalletHistoryAdapter
import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.wallet.history.WalletHistoryBaseFragment
import app.databinding.FragmentMyWalletHistoryBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory.DataX
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import java.io.IOException
import kotlinx.coroutines.launch

class MyWalletHistoryFragment : WalletHistoryBaseFragment<FragmentMyWalletHistoryBinding>() {
    private val viewModel by viewModels<MyWalletHistoryViewModel>()

    /**
     * Lazy, so the adapter is built on first use, with buyOnCLick as its item click handler.
     */
    private val pagingAdapter by lazy {
        WalletHistoryAdapter(::buyOnCLick)
    }

    private fun setLoading(isLoading: Boolean) {
        binding.refreshLayout.isRefreshing = isLoading
    }

    private fun observeLoadState() {
        // Runs on every load-state change, so each view's state is recomputed from scratch each
        // time.
        pagingAdapter.addLoadStateListener { loadState ->
            binding.tvNoResults.isVisible =
                loadState.refresh is LoadState.NotLoading && pagingAdapter.itemCount == 0
            val isDataExist =
                loadState.refresh is LoadState.NotLoading && pagingAdapter.itemCount > 0
            // The list is shown once a refresh has finished with items.
            binding.sentReviewRv.isVisible = isDataExist
            // The spinner follows only source append and prepend loads, not the first refresh.
            setLoading(loadState.source.append is LoadState.Loading || loadState.source.prepend is LoadState.Loading)
            // When several loads failed, prepend wins over append and append over refresh, so only
            // one message is shown.
            val errorState = when {
                loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                else -> null
            }
            // The retry button is hidden first, so it stays visible only when an error branch
            // below turns it on.
            binding.retryBtn.isVisible = false
            errorState?.let {
                // A NullPointerException is shown as "no results" with no retry, an IOException as
                // a network error with retry, and any other error as its own message with retry.
                when (val error = it.error) {
                    is NullPointerException -> {
                        binding.tvNoResults.isVisible = true
                        binding.tvNoResults.text = getString(R.string.no_results)
                        binding.retryBtn.isVisible = false
                    }
                    is IOException -> {
                        binding.tvNoResults.isVisible = true
                        binding.tvNoResults.text = getString(R.string.msg_network_error)
                        binding.retryBtn.isVisible = true
                    }
                    else -> {
                        binding.tvNoResults.isVisible = true
                        binding.retryBtn.isVisible = true
                        binding.tvNoResults.text = error.localizedMessage

                    }
                }
            }
        }
    }

    private fun onRetryClick() {
        pagingAdapter.retry()
    }

    override fun createBinding(): FragmentMyWalletHistoryBinding {
        return FragmentMyWalletHistoryBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
        binding.retryBtn.setOnClickListener { onRetryClick() }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        pagingAdapter.refresh()
    }

    override fun setupAdapters() {
        binding.setItem(pagingAdapter)
    }

    override fun initViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and restarts on resume.
            viewModel.loadPagingFlow().flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED
            ).collect { pagingData ->
                pagingAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
            }
        }
    }

    override fun setupObservers() {
        hideBottomBarAndFab()
        observeLoadState()
        showToolbarAndAppBar()
    }

    /**
     * Opens WebViewActivity with the item's continuePayment value under "url" and the
     * continue-payment label under "from".
     */
    private fun buyOnCLick(dataX: DataX) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", dataX.continuePayment)
        intent.putExtra("from", getString(R.string.continue_payment))
        startActivity(intent)
    }

}
