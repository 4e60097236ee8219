/*
 * Shows the user's ads for one package passed in navigation arguments and lets each ad be featured
 * for a chosen number of days. onCreate asks myAdsPackagesViewModel to load the package's ads, and
 * adsPackagesApi collects that stream into the adapter while the view is resumed. Adapter
 * callbacks either navigate with an ad's id or build a FeatureAdsBody and observe the feature
 * request. A successful request lowers the shown remaining count in featuresLeft and reloads the
 * ads through the same view model.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.featureAds

import app.adapter.FeaturedAdsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import base.BaseFragment
import base.FeatureAdsDirections
import base.FeatureAdsFragmentArgs
import app.databinding.FeatureAdsBinding
import extensions.getErrorText
import extensions.getExceptionText
import utils.navigate
import utils.setVisible
import utils.showErrorSnackbar
import utils.showSnackbar
import app.helpers.AppHelper
import app.helpers.LoadingDialog
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages.AdsItem
import interactive.ksi.com.alsoug.newStructure.data.entity.featureAd.FeatureAdsBody
import interactive.ksi.com.alsoug.ui.addAdvert.AddAdvertsOldActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import resource.Resource

/**
 * Hilt generates Hilt_FeatureAdsFragment as the superclass on top of BaseFragment, and that is
 * what injects preferencesUtils.
 */
@AndroidEntryPoint(BaseFragment::class)
class FeatureAdsFragment : Hilt_FeatureAdsFragment<FeatureAdsBinding>() {

    /**
     * Read only when building a request body, for the "user_id" value.
     */
    @Inject
    lateinit var preferencesUtils: PrefsManager

    /**
     * Holds navigation arguments. pkg supplies the category, subcategory, transaction id,
     * remaining days and period used throughout.
     */
    private val packageViewModel:FeatureAdsFragmentArgs by navArgs()
    private val myAdsPackagesViewModel: MyAdsPackagesViewModel by viewModels()
    private val featureAdsViewModel:FeatureAdsViewModel by viewModels()
    /**
     * Null until initAdapter runs; submitList is called through ?. so results arriving earlier are
     * dropped.
     */
    private var adapter:FeaturedAdsAdapter? = null
    /**
     * Null until the first successful feature request. After that it replaces pkg.remainingDays as
     * the base for later subtractions, because pkg itself is never updated.
     */
    private var featuresLeft: Int? = null

    /**
     * Passes the package's category and subcategory ids as strings, plus a from_package flag.
     */
    private fun onAddAdvertClick(view: View) {
        val intent = Intent(requireContext(), AddAdvertsOldActivity::class.java)
        intent.putExtra("category_id", packageViewModel.pkg?.cat.toString())
        intent.putExtra("sub_category_id", packageViewModel.pkg?.sub.toString())
        intent.putExtra("from_package", true)
        startActivity(intent)
    }

    /**
     * Each click sends a new request and attaches a new LiveData observer for it.
     */
    private fun featureAdsOnCLick(item:AdsItem, dayCount:String) {
        val body = buildFeatureAdsBody(item,dayCount)
        observeFeatureAds(body)
    }

    /**
     * dayCount must be numeric text, since toInt throws otherwise; transactionId is null when pkg
     * is absent.
     */
    private fun buildFeatureAdsBody(myPackage: AdsItem,dayCount:String): FeatureAdsBody {
        val itemId = myPackage.itemId
        val transactionId = packageViewModel.pkg?.packageTransactionId?.toInt()
        val period = dayCount.toInt()
        val timestamp = AppHelper.getCurrentTimestamp()
        val userId = preferencesUtils.getString("user_id")
        return FeatureAdsBody(adId = itemId, packageTransactionId = transactionId, period = period, timestamp = timestamp, userId = userId)
    }

    /**
     * Navigates away from this destination, passing the clicked ad's itemId as the action
     * argument.
     */
    private fun onCLick(item:AdsItem){
        navigate(findNavController(), R.id.featureAdsFragment,
            FeatureAdsDirections.actionFeatureAdsFragment(item.itemId!!)
        )
    }

    /**
     * repeatOnLifecycle restarts collection each time the view reaches RESUMED and cancels it when
     * the view drops below that state. Using the view's lifecycle stops it when the view is
     * destroyed.
     */
    private fun adsPackagesApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                myAdsPackagesViewModel.ads.collect { status ->
                    when(status){
                        is Resource.Success -> {
                            hideProgress()
                            adapter?.submitList(status.data?.ads)
                            // An empty list shows both the no-results text and the add-advert
                            // button.
                            binding.tvNoResults.setVisible(status.data?.ads?.isEmpty())
                            binding.addAdvertBtn.setVisible(status.data?.ads?.isEmpty())
                        }
                        is Resource.Loading ->
                            LoadingDialog.showLoading(requireContext())
                        is Resource.Failure -> {
                            hideProgress()
                            binding.root.showErrorSnackbar(getErrorText(resources, status.errorCode, status.errorBody))
                        }
                        is Resource.Failure2 -> {
                            hideProgress()
                            binding.root.showSnackbar(getExceptionText(resources, status.exception))
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading shows the dialog, and every other outcome hides it before showing a message.
     */
    private fun observeFeatureAds(body: FeatureAdsBody) {
        featureAdsViewModel.featureAds(body).observe(viewLifecycleOwner){ status->
            when(status){
                is Resource.Success -> {
                    hideProgress()
                    // Only a nested status of 1 counts as accepted; any other value only shows the
                    // server message.
                    if (status.data?.status?.status == 1) {
                        binding.root.showSnackbar(status.data?.status?.message)

                        // Features left is the last remaining count minus the days just used. For
                        // example, a total of 10 and a period of 3 shows "7 / featuresMax". The
                        // period is never null here because buildFeatureAdsBody always sets it
                        // from dayCount.
                        featuresLeft = (featuresLeft ?: packageViewModel.pkg?.remainingDays?.toInt())?.minus(body.period!!)
                        binding.priceText.text = "$featuresLeft / ${packageViewModel.pkg?.period}"
                        // Repeats the onCreate request so the list reflects the newly featured ad.
                        myAdsPackagesViewModel.adsPackages(packageViewModel.pkg?.packageTransactionId?.toInt())
                    } else {
                        binding.root.showSnackbar(status.data?.status?.message)
                    }
                }
                is Resource.Loading ->
                    LoadingDialog.showLoading(requireContext())
                is Resource.Failure -> {
                    hideProgress()
                    binding.root.showSnackbar(getErrorText(resources, status.errorCode, status.errorBody).toString())
                }
                is Resource.Failure2 -> {
                    hideProgress()
                    binding.root.showSnackbar(getExceptionText(resources, status.exception))
                }
            }
        }
    }

    override fun inflateBinding() = FeatureAdsBinding.inflate(layoutInflater)

    override fun setListeners() {
        binding.addAdvertBtn.setOnClickListener(::onAddAdvertClick)
    }

    /**
     * Binds the adapter reference as it is at this moment, so it is null here if initAdapter has
     * not yet run.
     */
    override fun setupViews() {
        binding.setPackage(packageViewModel.pkg)
        binding.setFeature(adapter)
    }

    override fun loadData() {
        adsPackagesApi()
    }

    /**
     * remainingDays is fixed when the adapter is created and does not follow featuresLeft.
     */
    override fun initAdapter() {
        adapter = FeaturedAdsAdapter(
            onClick = ::onCLick,
            featureAdvertOnnClick = ::featureAdsOnCLick,
            remainingDays = packageViewModel.pkg?.remainingDays.toString().toInt()
        )
    }

    /**
     * Issued in onCreate rather than per view, so the package's ads are requested once per
     * fragment instance, not again when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myAdsPackagesViewModel.adsPackages(packageViewModel.pkg?.packageTransactionId?.toInt())
    }
}
