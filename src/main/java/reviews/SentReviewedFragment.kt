package reviews

import dagger.hilt.android.AndroidEntryPoint
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.lifecycle.viewmodel.CreationExtras
import app.adapter.ReviewAdapter
import app.databinding.SentReviewedFragmentBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.reviews.ReviewedViewModel
import java.io.IOException
import kotlinx.coroutines.launch
import base.BaseBindingFragment

@AndroidEntryPoint(BaseBindingFragment::class)
class SentReviewedFragment : Hilt_SentReviewedFragment<SentReviewedFragmentBinding>() {

    /**
     * Not synchronized, because the owner is only read on the main thread; it resolves to this
     * fragment.
     */
    private val owner  by lazy(mode = LazyThreadSafetyMode.NONE) { OwnerProvider(FragmentProvider(this)).invoke() }
    private val viewModelLazy by viewModels<ReviewedViewModel>(
        extrasProducer = { CreationExtrasProvider(null, owner).invoke() },
        factoryProducer = { FactoryProvider(this, owner).invoke() }
    )
    private val adapterLazy: ReviewAdapter by lazy { AdapterInitializer.invoke() }

    /**
     * Get the instance of the [ReviewAdapter] class
     */
    private val adapter get() = adapterLazy

    override fun initClickListeners() {
        binding.retryBtn.setOnClickListener(::onRetryClicked)

    }

    /**
     * Called when the user clicks the retry button
     */
    private fun onRetryClicked(v: View?) {
        // retry() only re-runs loads that failed; the button also shows on an empty list, which
        // refresh() reloads from the first page.
        if (adapter.itemCount == 0) adapter.refresh() else adapter.retry()
    }

    private fun observeLoadState() {
        adapter.addLoadStateListener { state ->
            val isEmpty = state.refresh is LoadState.NotLoading && adapter.itemCount == 0
            binding.tvNoResults.isVisible = isEmpty
            binding.retryBtn.isVisible = isEmpty
            if (state.refresh is LoadState.NotLoading) {
                adapter.itemCount
            }

            // Show the RecyclerView only if the list is not loading
            binding.sentReviewRv.isVisible = state.source.refresh is LoadState.NotLoading

            // Show the pull to refresh indicator while the list is refreshing or appending
            val loading = state.source.refresh is LoadState.Loading || state.source.append is LoadState.Loading
            // The spinner stays on while either the refresh or an append is running.
            notLoading(loading)


            // We take any error found from loadState object. append state takes preference,
            // then prepend
            // then refresh.
            // The operators "?" are called safe call operators, they avoid a null pointer exception by just
            // assigning null to error if any of the objects on the call chain is null. "?:" is called the
            // Elvis operator, it allows us to return another default value in case of null.
            val error = state.append as? LoadState.Error
                ?: state.prepend as? LoadState.Error
                ?: state.refresh as? LoadState.Error

            // A NullPointerException is shown as an empty result with no retry button; only
            // network and other errors offer a retry.
            error?.let {
                when (it.error) {
                    is NullPointerException -> {
                        binding.tvNoResults.isVisible = true
                        binding.tvNoResults.text = getString(R.string.no_results)
                    }
                    is IOException -> {
                        binding.tvNoResults.isVisible = true
                        binding.tvNoResults.text = getString(R.string.msg_network_error)
                        binding.retryBtn.isVisible = true
                    }
                    else -> {
                        binding.tvNoResults.isVisible = true
                        binding.retryBtn.isVisible = true
                        // localizedMessage can be null, which leaves the text view empty.
                        binding.tvNoResults.text = it.error.localizedMessage
                    }
                }

            }
        }
    }

    private fun onRefreshRequested() {
        adapter.refresh()
    }

    override fun bindViewModel() {
        binding.setReview(adapter)
    }

    override fun initViewModelObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            //get the latest result from the source
            viewModelLazy.loadReviewed("given").observe(viewLifecycleOwner) {
                // submitData is tied to the view lifecycle, so paging stops when the view is
                // destroyed and the adapter can take a new stream.
                adapter.submitData(viewLifecycleOwner.lifecycle, it)
            }

        }
    }

    override fun initViews() {
        observeLoadState()
        binding.swipeRefresh.setOnRefreshListener { onRefreshRequested() }
    }

    private fun notLoading(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }

    override fun inflateBinding(): SentReviewedFragmentBinding {
        return SentReviewedFragmentBinding.inflate(layoutInflater)
    }

    private class FragmentProvider(private val fragment: Fragment) {
        operator fun invoke(): Fragment {
            return fragment // Simply accessing the fragment property
        }
    }
    private class OwnerProvider(private val provider: FragmentProvider) {
        operator fun invoke(): ViewModelStoreOwner {
            return provider() // The fragment itself is the owner
        }
    }

    private class CreationExtrasProvider(private val extras: CreationExtras?, private val owner: ViewModelStoreOwner) {
        operator fun invoke(): CreationExtras {
            // With null extras this falls back to the owner's default extras, or to Empty when the
            // owner has no default factory.
            return extras ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }

    private class FactoryProvider(private val fragment: Fragment, private val owner: ViewModelStoreOwner) {
        operator fun invoke(): ViewModelProvider.Factory {
            // A Fragment owner always has a default factory, so the first branch is the one taken
            // here.
            return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
    }
    private object AdapterInitializer {
        operator fun invoke(): ReviewAdapter {
            return ReviewAdapter()
        }
    }
}
