/*
 * Shows the user's packages in a list and reacts to the view model's state while the view is
 * resumed. loadData asks the view model to fetch, then collects packagesFlow. On success the
 * response is stored on the view model, the adapter is filled and the empty-results text is shown
 * or hidden. Loading and failure states drive the loading dialog, that text or a snackbar. The buy
 * button passes the stored response to the buy dialog. Tapping a package opens either its
 * feature-ads screen or a web view for its continue-payment link.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.myPackages

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.adapter.MyPackagesAdapter
import resource.Resource
import app.databinding.FragmentMyPackagesBinding
import app.helpers.LoadingDialog
import utils.NavigationUtils
import utils.ResourceTextHelper
import bindingadapters.ViewBindingAdapter
import base.BaseFragment
import app.nav.MyPackagesFragmentDirections
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.Package
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.ResponseMyPackages
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class MyPackagesFragment : Hilt_MyPackagesFragment<FragmentMyPackagesBinding>() {

    private val viewModelDelegate by viewModels<MyPackagesViewModel>()
    /**
     * Created in setupViews and cleared in onDestroyView, so it exists only while a view does; the
     * calls below use safe calls for that reason.
     */
    private var adapter: MyPackagesAdapter? = null

    private fun getViewModel() = viewModelDelegate

    override fun inflateBinding() = FragmentMyPackagesBinding.inflate(layoutInflater)

    override fun setupViews() {
        adapter = MyPackagesAdapter(::featureOnClick)

        setupToolbar()
        setupRecyclerView()
    }

    override fun bindListeners() {
        binding.buyButton.setOnClickListener(::onViewClick)
    }

    override fun bindAdapter() {
        binding.setPackages(adapter)
    }

    override fun loadData() {
        // The fetch is started before collection, but packagesFlow is a StateFlow that starts as
        // Loading and keeps its latest value, so the collector still sees whatever the fetch has
        // already emitted.
        getViewModel().myPackages()
        initMyPackagesApi()
    }

    private fun onViewClick(v: View) {
        navigateToBuyPackages()
    }

    private fun navigateToBuyPackages() {
        // Nothing to pass to the dialog until a package list has loaded.
        val response = try {
            getViewModel().packagesResponse
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        val nav = findNavController()
        val dir = MyPackagesFragmentDirections.actionMyPackagesToBuyPackageDialog(
            response
        )
        NavigationUtils.navigate(nav, R.id.myPackagesFragment, dir)
    }

    private fun initMyPackagesApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and restarts on return; the
            // StateFlow replays its current value on each restart, so handleState can run again
            // with the same state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                getViewModel().packagesFlow.collect(::handleState)
            }
        }
    }

    private fun handleState(state: Resource<ResponseMyPackages>) {
        when (state) {
            is Resource.Success<ResponseMyPackages> -> {
                hideLoader()
                val response = state.data!!
                // Stored for navigateToBuyPackages; until the first success this lateinit property
                // is unset.
                getViewModel().packagesResponse = response
                // If packages is null, the size check is false, so the empty text shows only when
                // status.status is true, even though submitList below still gets an empty list.
                binding.tvNoResults.text = response.status?.message
                // The empty text shows when the package list is empty or the status flag is set
                ViewBindingAdapter.setVisible(
                    binding.tvNoResults,
                    getViewModel().packagesResponse.packages?.size == 0 ||
                        getViewModel().packagesResponse.status?.status == true
                )
                // orEmpty hands the adapter an empty list when packages is null.
                adapter?.submitList(response.packages.orEmpty())
            }

            is Resource.Loading -> LoadingDialog.showLoading(requireContext())
            is Resource.Failure -> {
                hideLoader()
                // Failure shows its message as the full-screen text, while Failure2 only shows a
                // snackbar and leaves the list and text as they were.
                ViewBindingAdapter.setVisible(binding.tvNoResults, true)
                binding.tvNoResults.text = ResourceTextHelper.getText(resources, state.code, state.message)
            }

            is Resource.Failure2 -> {
                hideLoader()
                ViewBindingAdapter.showSnackbar(
                    binding.root, ResourceTextHelper.getErrorText(resources, state.message)
                )
            }
        }
    }

    private fun hideLoader() = hideLoading()

    private fun featureOnClick(item: Package) {
        // A package with a null or empty continue-payment link opens its feature-ads screen;
        // otherwise the link is opened in WebViewActivity with a "from" label.
        if (item.continuePayment.isNullOrEmpty()) {
            val nav = findNavController()
            val dir = MyPackagesFragmentDirections.actionMyPackagesToFeatureAdsFragment(item)
            NavigationUtils.navigate(nav, R.id.myPackagesFragment, dir)
        } else {
            startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", item.continuePayment)
                putExtra("from", getString(R.string.continue_payment))
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }
}
