/*
 * Shows the user's own adverts as a paged list, with row actions to open details, feature, edit,
 * mark as sold or change status. setupObservers builds the adapter with the five row callbacks and
 * attaches a load-state listener that drives the empty text, retry button, list visibility and
 * swipe spinner. initViews collects the view model's paging data and hands each page set to the
 * adapter. setupAdapters binds that same adapter to the layout. Each of these goes through the
 * nullable adapter, so any call made before setupObservers assigns it does nothing. Sold and
 * status changes observe a per-click result and redraw the row when the server answers with status
 * 1.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.myAds

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import app.adapter.MyAdsAdapter
import app.analytics.EventTracker
import app.databinding.DesignFragmentMyAdsBindingBase as FragmentMyAdsBinding
import extensions.getErrorText
import utils.navigateSafely
import utils.setVisible
import utils.showErrorSnackbar
import utils.showSnackbar
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import resource.Resource
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.myAds.Data
import interactive.ksi.com.alsoug.ui.editAdvert.EditAdvertsOldActivity
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import myads.HiltMyAdsFragment
import myads.MyAdsFragmentDirections

class MyAdsFragment : HiltMyAdsFragment<FragmentMyAdsBinding>() {

    /**
     * Set in setupObservers and cleared in onDestroyView; every use goes through ?., so calls
     * outside that window are silently skipped.
     */
    private var adapter: MyAdsAdapter? = null
    private val myAdsViewModelDelegate by viewModels<MyAdsViewModel>()
    @Inject
    lateinit var preferencesUtils: PrefsManager
    private val changeStatusViewModelDelegate by viewModels<ChangeStatusViewModel>()
    private val changeSoldViewModelDelegate by viewModels<ChangeSoldViewModel>()


    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is cleared, a recreated view gets no rows until setupObservers builds a new
        // adapter.
        adapter = null
    }


    override fun createBinding(): FragmentMyAdsBinding =
        FragmentMyAdsBinding.inflate(layoutInflater)

    override fun initToolbar() {
        // retry() repeats only the failed paging load, while a swipe calls refresh() to reload the
        // list from its first page.
        binding.retryBtn.setOnClickListener {
            adapter?.retry()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            adapter?.refresh()
        }
    }

    override fun setupAdapters() {
        binding.setAdapter(adapter)
    }

    override fun initViews() {

        // flowWithLifecycle stops collecting when the view drops below RESUMED and restarts on
        // resume, so page data is only submitted while the screen is in front.
        viewLifecycleOwner.lifecycleScope.launch {
            myAdsViewModelDelegate.pagingData()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    adapter?.submitData(viewLifecycleOwner.lifecycle, it)
                }
        }
    }

    override fun setupObservers() {
        // The function references are positional, so their order must match the parameter order of
        // the MyAdsAdapter constructor.
        adapter = MyAdsAdapter(
            ::myAdsOnClick, ::featureAdvertOnCLick, ::editAdvertOnCLick, ::changeSoldOnCLick,
            ::changeStatusOnCLick
        )
        hideBottomBarAndFab()
        observeLoadState()
        showToolbarAndAppBar()
        EventTracker(requireContext()).logAdvertiserAdsClick(
            "ADVERTISER_ADVERT",
            preferencesUtils.getString("user_id", "guest")
        )
        binding.recyclerView.setHasFixedSize(true)

    }

    private fun setRefreshingState(isLoading: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isLoading
    }


    private fun observeLoadState() {
        // Runs on every paging load-state change, so every view below is recomputed from the
        // latest state each time.
        adapter?.addLoadStateListener { loadState ->
            binding.tvNoResults.setVisible(loadState.refresh is LoadState.NotLoading && adapter?.itemCount == 0)
            if (loadState.refresh is LoadState.NotLoading) {
                val itemCount = adapter?.itemCount
            }
            // The list is shown only while the source refresh is NotLoading. It is hidden during a
            // refresh load or a refresh error.
            binding.recyclerView.visibility = if (loadState.source.refresh is LoadState.NotLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The swipe spinner follows the source refresh, append and prepend loading.
            setRefreshingState(
                loadState.source.refresh is LoadState.Loading ||
                    loadState.source.append is LoadState.Loading || loadState.source.prepend is LoadState.Loading
            )
            // Only one error is shown, checked in order prepend, append, refresh; for example, if
            // append and refresh have both failed, the append error's text is the one displayed.
            val error = when {
                loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                else -> null
            }
            // Hidden on every state change and shown again only for the network and generic
            // branches, so a later successful load removes it.
            binding.retryBtn.setVisible(false)
            error?.let {
                when (it.error) {
                    is NullPointerException -> {
                        // A NullPointerException from the source is shown as "no results" with no
                        // retry offered.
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
                        // localizedMessage can be null, which leaves the text view empty.
                        binding.tvNoResults.text = it.error.localizedMessage

                    }
                }
            }
        }
    }

    private fun myAdsOnClick(myAds: Data) {
        // The !! throws if the advert has no id; the same holds for the id and category id used
        // for featuring.
        val action = MyAdsFragmentDirections.actionMyAdsFragmentToAdvertDetailsFragment(myAds.id!!)
        findNavController().navigateSafely(R.id.myAdsFragment, action)
    }

    private fun featureAdvertOnCLick(data: Data) {
        val action =
            MyAdsFragmentDirections.actionMyAdsFragmentToFeatureAdvert(data.id!!, data.categoryId!!)
        findNavController().navigateSafely(R.id.myAdsFragment, action)

    }

    private fun editAdvertOnCLick(data: Data) {
        val intent = Intent(requireContext(), EditAdvertsOldActivity::class.java).apply {
            putExtra("ad_id", data.id.toString())
        }
        startActivity(intent)
    }

    /**
     * Each tap registers a fresh observer on what changeStatus returns, bound to the view
     * lifecycle. The row at the position captured at tap time is redrawn only when status.status
     * is 1; otherwise only the snackbar appears.
     */
    private fun observeChangeStatus(id: Int?, position: Int) {
        changeStatusViewModelDelegate.changeStatus(id).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val changeSoldModel = it.data
                    handleSessionExpiry()
                    binding.root.showSnackbar(changeSoldModel?.status?.message)
                    if (changeSoldModel?.status?.status == 1) {
                        adapter?.notifyItemChanged(position)
                    }
                }

                is Resource.Failure -> {
                    handleSessionExpiry()
                    binding.root.showSnackbar(
                        getErrorText(resources, it.message, it.code)
                    )
                }

                is Resource.Failure2 -> {
                    handleSessionExpiry()
                    binding.root.showErrorSnackbar(getErrorText(resources, it.code))
                }

                is Resource.Loading -> {
                    // Shows the loading dialog while the request is in flight.
                    LoadingDialog.showLoading(requireContext(), false)
                }

                else -> {}
            }
        }
    }

    private fun observeChangeSold(id: Int?, position: Int) {
        // Same result handling as the status change, for the sold flag.
        changeSoldViewModelDelegate.changeSoldStatus(id).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val changeSoldModel = it.data
                    handleSessionExpiry()
                    binding.root.showSnackbar(changeSoldModel?.status?.message)
                    if (changeSoldModel?.status?.status == 1) {
                        adapter?.notifyItemChanged(position)
                    }
                }

                is Resource.Failure -> {
                    handleSessionExpiry()
                    binding.root.showSnackbar(
                        getErrorText(resources, it.message, it.code)
                    )
                }

                is Resource.Failure2 -> {
                    handleSessionExpiry()
                    binding.root.showErrorSnackbar(getErrorText(resources, it.code))
                }

                is Resource.Loading -> {
                    LoadingDialog.showLoading(requireContext(), false)
                }

                else -> {}
            }
        }
    }


    /**
     * Both row handlers forward only the advert id and the tapped position; the id may be null
     * here, unlike the navigation handlers.
     */
    private fun changeSoldOnCLick(data: Data, position: Int) =
        observeChangeSold(data.id, position)

    private fun changeStatusOnCLick(data: Data, position: Int) =
        observeChangeStatus(data.id, position)

    override fun onPause() {
        super.onPause()
        // Disables the swipe layout only when its spinner is showing at the moment of pausing.
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enabled unconditionally, undoing the pause-time disable and leaving the layout
        // enabled in every other case.
        binding.swipeRefreshLayout.isEnabled = true
    }
}
