/*
 * Lists products from a view model and reacts to each loading, success or failure state it emits.
 * A pull-to-refresh asks the view model to load again. Tapping a product opens a web view on a
 * payment-methods address built from the stored user id and the product id. The adapter is created
 * in setupObservers and handed to the binding in setupAdapters. It is dropped when the view is
 * destroyed. Two buttons navigate back to the start screen or on to the shop page.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.createCMW.four_pay

import app.adapter.ProductAdapter
import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentClientPayBinding
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.cmwProduct.Data
import interactive.ksi.com.alsoug.newStructure.data.entity.cmwProduct.ResponseCmwProducts
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import resource.Resource
import extensions.getErrorText
import extensions.getText
import utils.navigate
import utils.setVisible
import utils.showErrorSnackbar
import utils.showSnackbar

/**
 * Fourth screen: lists the CMW products.
 *
 * Picking a product opens its payment methods page in a web view.
 */
class ClientPayFragment : app.clientpay.HiltClientPayFragment<FragmentClientPayBinding>() {

    @Inject
    lateinit var preferencesUtils: app.helpers.PrefsManager

    /**
     * For a user id "42" and a package id "7", this gives the base URL followed by
     * "wallet/payment-methods?user_id=42&transaction_type_id=8&item_id=7". Both values are pasted
     * into the query as they are.
     */
    private fun buildPaymentMethodsUrl(userId: String?, packageId: String): String =
        "${app.di.NetworkModule.getBaseUrl(preferencesUtils)}wallet/payment-methods" +
            "?user_id=$userId&transaction_type_id=8&item_id=$packageId"

    /**
     * Nullable so onDestroyView can release it. A new instance is created with each view in
     * setupObservers.
     */
    private var productsAdapter: ProductAdapter? = null
    private val cmwViewModel by viewModels<CmwProductsViewModel>()

    private fun initCmwProductsApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below RESUMED, so the UI is never updated while the view is paused or gone.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                cmwViewModel.products
                    .collect { handleState(it) }
            }
        }
    }

    private fun handleState(state: Resource<ResponseCmwProducts>?) {
        when (state) {
            is Resource.Success -> {
                binding.refreshLayout.isRefreshing = false
                // The empty message shows only when the response status is 0. A null data or
                // status makes the comparison false, which hides the message.
                binding.emptyText.setVisible(state.data?.status?.status == 0)
                binding.emptyText.text = state.data?.status?.message

                productsAdapter?.submitList(state.data?.cmwProducts)
                binding.listView.setHasFixedSize(true)
            }

            is Resource.Loading -> {
                binding.refreshLayout.isRefreshing = true
            }

            is Resource.Failure -> {
                binding.refreshLayout.isRefreshing = false
                binding.root.showSnackbar(
                    getErrorText(resources, state.code, state.message)
                )
                // Unlike Failure2, this case also puts the error into the empty-text view, so the
                // list area explains the failure after the snackbar is gone.
                binding.emptyText.setVisible(true)
                binding.emptyText.text = getErrorText(resources, state.code, state.message)
            }

            is Resource.Failure2 -> {
                binding.refreshLayout.isRefreshing = false
                // This case leaves emptyText as it was and uses the error-styled snackbar.
                stopLoading()
                binding.root.showErrorSnackbar(
                    getText(resources, state.message)
                )
            }

            else -> {}
        }
    }

    private fun productOnClick(item: Data) {
        val intent = Intent(requireActivity(), WebViewActivity::class.java).apply {
            // The WebViewActivity reads two extras: "url" holds the address built above, and
            // "from" tags where the launch came from.
            putExtra("url", buildPaymentMethodsUrl(preferencesUtils.getString("user_id"), item.id.toString()))
            putExtra("from", "FROM_CMW")
        }
        startActivity(intent)
    }

    override fun createBinding() = FragmentClientPayBinding.inflate(layoutInflater)

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field here means the adapter created for a destroyed view is not reused by
        // the next one.
        productsAdapter = null
    }

    override fun setupAdapters() {
        // This passes whatever productsAdapter holds at call time. The binding only gets the
        // adapter if setupObservers has already run.
        binding.setItem(productsAdapter)
    }

    override fun initViews() {
        initCmwProductsApi()
    }

    override fun setupObservers() {
        hideBottomBarAndFab()

        // handleState calls submitList through a safe call, so states that arrive before this line
        // are not shown in the list.
        productsAdapter = ProductAdapter(::productOnClick)

        binding.refreshLayout.setOnRefreshListener {
            cmwViewModel.loadProducts()
            // The spinner is hidden right away. It returns only if the view model emits Loading
            // for this reload.
            binding.refreshLayout.isRefreshing = false
        }
    }

    override fun initToolbar() {
        binding.primaryButton.setOnClickListener(::onBackToStartClick)
        binding.secondaryButton.setOnClickListener(::onPaymentMethodsClick)
    }

    private fun onBackToStartClick(view: android.view.View) {
        findNavController().navigate(
            R.id.clientPayFragment,
            app.clientpay.ClientPayFragmentDirections.actionClientPayFragmentToClientStartFragment()
        )
    }

    private fun onPaymentMethodsClick(view: android.view.View) {
        // Uses the same two arguments as the preview screen's shop-page navigation: the adverts
        // address plus the user id, and the stored page name.
        findNavController().navigate(
            R.id.clientPayFragment,
            app.clientpay.ClientPayFragmentDirections.actionClientPayFragmentToShopPageFragment(
                app.di.NetworkModule.getAdvertsUrl(preferencesUtils) + preferencesUtils.getString("user_id"),
                preferencesUtils.getString("client_mini_page_name").toString()
            )
        )
    }
}
