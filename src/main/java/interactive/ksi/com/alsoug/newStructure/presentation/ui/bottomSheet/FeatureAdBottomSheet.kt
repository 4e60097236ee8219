/*
 * A bottom sheet that lets the user choose how many days to feature an ad, shows the total price,
 * and opens a web view to pay. initViews starts collecting the base-price flow, setupListeners
 * asks the price view model to load the price for the category from the navigation arguments, and
 * each Success result binds the form card. The dayCount field is shared by the plus and minus
 * click handlers and the text watcher, and each of them recomputes the label as days times base
 * price. The submit button reads the days from the text field rather than from dayCount.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.bottomSheet

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.price.ResponsePrice
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.AddRateViewModel
import interactive.ksi.com.alsoug.newStructure.presentation.ui.advertDetails.PriceViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.databinding.DesignFeatureAdBottomSheetBinding
import app.databinding.FormCardBinding
import app.helpers.AppHelper
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import resource.Resource
import utils.ResourceTextHelper
import utils.hideKeyboard
import utils.showSnackbar
import utils.showView
import javax.inject.Inject

class FeatureAdBottomSheet : BaseFeatureAdBottomSheet<DesignFeatureAdBottomSheetBinding>() {
    @Inject
    lateinit var preferencesUtils: PrefsManager
    /**
     * Days currently chosen. bindPrice sets it to 1, and it is the multiplier for the total shown
     * in secondLabel.
     */
    private var dayCount = 0

    private val argsLazy: FeatureAdBottomSheetArgs by navArgs()
    private val addRateViewModel: AddRateViewModel by viewModels()
    private val priceViewModel: PriceViewModel by viewModels()


    override fun createBinding(): DesignFeatureAdBottomSheetBinding {
        return DesignFeatureAdBottomSheetBinding.inflate(layoutInflater)
    }

    override fun setupAdapters() = Unit

    override fun initViews() {
        fetchBasePrice()
    }

    override fun observeData() {
        binding.apply {
            closeButton.setOnClickListener { dismiss() }
            includedAd.submitButton.setOnClickListener {
                // The payment URL is built from the stored user id, the ad id from the arguments
                // and the days text as it stands. The sheet is dismissed right after the activity
                // starts.
                val userId = preferencesUtils.getString("user_id")
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                intent.putExtra(
                    "url",
                    AppHelper.buildPaymentMethodsUrl(
                        requireContext(),
                        userId,
                        argsLazy.adIdArgs.toString(),
                        includedAd.daysCount.text.toString()
                    )
                )
                intent.putExtra("from", getString(R.string.buy_package))
                startActivity(intent)
                dismiss()
            }
        }
    }

    override fun setupListeners() {
        // Results arrive through the PriceCollector started in initViews, not as a return value
        // here.
        priceViewModel.price(argsLazy.categoryIdArgs)
    }


    private fun fetchBasePrice() {
        // The collection is bound to the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { priceViewModel.basePrice.collect(PriceCollector()) }
    }

    private inner class PriceCollector : FlowCollector<Resource<ResponsePrice>> {
        override suspend fun emit(value: Resource<ResponsePrice>) = handleResponse(value)

        private fun handleResponse(response: Resource<ResponsePrice>) {
            when (response) {
                is Resource.Success -> {
                    if (isAdded) {
                        LoadingDialog.dismissLoading()
                    }
                    // A null base price still binds the card. The plus and minus buttons then
                    // change only the count, and the watcher leaves the label alone.
                    bindPrice(response.data?.price?.basePrice)
                }

                is Resource.Loading -> LoadingDialog.showLoading(requireContext())
                is Resource.Failure -> {
                    // The loading dialog is hidden before the error snackbar is shown, with the
                    // message chosen from the error code and body.
                    hideLoading()
                    val root = binding.root
                    val resourceText = resources
                    root.showSnackbar(
                        ResourceTextHelper.getMessage(
                            resourceText,
                            response.errorCode,
                            response.errorBody
                        )
                    )
                }

                is Resource.Failure2 -> {
                    // This failure variant carries a single error value, which is turned into the
                    // snackbar text.
                    hideLoading()
                    val root = binding.root
                    val resourceText = resources
                    root.showSnackbar(
                        ResourceTextHelper.getErrorMessage(
                            resourceText,
                            response.error
                        )
                    )
                }
            }
        }
    }

    private fun bindPrice(basePrice: Float?) {
        binding.includedAd.apply {
            root.showView(true)
            secondLabel.text = getString(R.string.bind_sdg_currency, basePrice.toString())
            // On the first bind the watcher is attached further down, so this reset does not
            // reprice. The label keeps the one-day total, which equals the base price.
            daysCount.setText("1")
            daysCount.isEnabled = true
            try {
                // Parsing the "1" just written normally succeeds. If it throws, dayCount keeps its
                // earlier value.
                dayCount = daysCount.text.toString().toInt()
            } catch (e: Throwable) {
            }

            // Increase the number of days and reprice
            statusIcon.setOnClickListener {
                // With a base price of 2.5, going from 2 to 3 days shows 7.5. The setText below
                // also fires the watcher, which stores the same count and reprices again.
                dayCount += 1
                // Without a base price the count still changes; only the total is left as is.
                if (basePrice != null) secondLabel.text = getString(
                    R.string.bind_sdg_currency, (dayCount * basePrice!!).toString()
                )
                daysCount.setText(dayCount.toString())
            }

            // Decrease the number of days, never below one
            iconView.setOnClickListener {
                // The count only drops while above one, so clicking at one day does nothing.
                if (dayCount > 1) {
                    dayCount -= 1
                    if (basePrice != null) secondLabel.text = getString(
                        R.string.bind_sdg_currency, (dayCount * basePrice!!).toString()
                    )
                    daysCount.setText(dayCount.toString())
                }
            }
            // The watcher keeps this bind's base price for its repricing.
            daysCount.addTextChangedListener(DaysCountWatcher(this, this@FeatureAdBottomSheet, basePrice))
            // Losing focus on the days field hides the keyboard.
            daysCount.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) this@FeatureAdBottomSheet.binding.root.hideKeyboard()
            }
        }
    }

    // Resets an empty or zero count to one and reprices on every edit
    private inner class DaysCountWatcher(
        private val binding: FormCardBinding,
        private val bottomSheet: FeatureAdBottomSheet,
        private val basePrice: Float?,
    ) : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // Clearing the field or typing "0" rewrites it to "1". That setText re-enters this
            // method with "1", which prices one day before the outer call continues.
            if (text.toString().isEmpty() || text.toString() == "0") {
                binding.daysCount.setText("1")
            }
            // Text that is not a number returns early and leaves dayCount and the label unchanged.
            // For example, typing 4 with a base price of 10 stores 4 and shows 40.0.
            bottomSheet.dayCount = binding.daysCount.text.toString().toIntOrNull() ?: return
            binding.secondLabel.text = bottomSheet.getString(
                R.string.bind_sdg_currency, (bottomSheet.dayCount * (basePrice ?: return)).toString()
            )
        }

        override fun afterTextChanged(editable: Editable?) = Unit
    }
}
