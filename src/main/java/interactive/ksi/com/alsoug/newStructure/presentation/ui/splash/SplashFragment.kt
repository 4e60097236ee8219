/*
 * Decides where the app goes after the splash screen. On each onStart it prepares the screen and
 * window, then launches a coroutine that waits two seconds and reads the is_first_time preference.
 * From there it either opens language selection or routes by the type key of the notification
 * bundle held in AppConfig.bundle, which is shared state set outside this fragment and cleared in
 * onStop. Routes that need an account check isUserLoggedIn first and fall back to showWelcome. A
 * missing bundle, a missing type or an unknown type goes home.
 */
package interactive.ksi.com.alsoug.newStructure.presentation.ui.splash

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentSplashBinding
import app.helpers.AppConfig
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.navigate
import app.notification.AdvertNotificationHandler
import app.notification.AlertNotificationHandler
import app.notification.ChatNotificationHandler
import app.notification.ClientRouter
import app.notification.EditAdvertNotificationHandler
import app.notification.HomeRouter
import app.notification.JobsAppliedRouter
import app.notification.JobsRouter
import app.notification.LandingPageRouter
import app.notification.MyAdsRouter
import app.notification.MyPackagesRouter
import app.notification.MyProfileRouter
import app.notification.ShortListRouter
import app.notification.MyWalletHistoryRouter
import app.notification.ProfileCommentsRouter
import app.notification.PushNotificationHandler
import app.notification.ReviewsRouter
import app.notification.ShopNotificationHandler
import app.notification.StoreRatingRouter
import app.notification.WebViewRouter
import ui.BaseAppFragment
import ui.SplashFragmentDirections

class SplashFragment : BaseAppFragment<FragmentSplashBinding>() {

    /**
     * Created on first access rather than at construction, because requireContext only succeeds
     * once the fragment is attached; the first read happens inside the delayed coroutine.
     */
    val preferencesUtils: PrefsManager by lazy { PrefsManager.Prefs.getInstance(requireContext()) }
    override fun setupToolbar() {

    }

    override fun setupViews() {

    }

    override fun setupListeners() {
    }

    override fun observeData() {
    }


    override fun createBinding() = FragmentSplashBinding.inflate(layoutInflater)

    private fun directionToNextScreen() {
        // Launched in the view lifecycle scope, so the pending delay and navigation are cancelled
        // if the fragment's view is destroyed first; onStop alone does not cancel it.
        viewLifecycleOwner.lifecycleScope.launch {
            // Keeps the splash visible for 2000 ms before any navigation decision is made.
            delay(2000)
            val isFirstTimeSetup =
                preferencesUtils.getBoolean("is_first_time")
            // Only a true is_first_time value lets the notification bundle choose the destination;
            // a false value sends the user to language selection and ignores any pending bundle.
            if (!isFirstTimeSetup) {
                findNavController().navigate(
                    R.id.splashFragment,
                    SplashFragmentDirections.actionSplashFragmentToSelectLanguageFragment()
                )
            } else {
                // Open the screen named by a pending notification, otherwise go home
                val bundle = AppConfig.bundle
                // The null check must come first so containsKey is never called on a null bundle.
                // Example: with type chat, ChatNotificationHandler runs only if isUserLoggedIn is
                // true, otherwise showWelcome runs; type xyz falls to the inner else and goes
                // home.
                when {
                    bundle == null -> navigateToHome()
                    // Every profile_ type, plus chat and alert, is gated on login. advert,
                    // post_ad, update_app, open_search, cmw, view_url and edit_ad navigate without
                    // that check, and public always shows the welcome route. A present key with a
                    // null value makes getString return null, which matches no branch and goes
                    // home. post_ad is handed to PushNotificationHandler with the host activity
                    // instead of this fragment.
                    bundle.containsKey("type") -> when (bundle.getString(
                        "type"
                    )) {
                        "advert" ->
                            AdvertNotificationHandler(requireContext()).navigateToAdvert(
                                this@SplashFragment,
                                bundle
                            )

                        "profile_my_ads" -> if (isUserLoggedIn(preferencesUtils)) MyAdsRouter(
                            requireContext()
                        ).navigate(this@SplashFragment, bundle) else showWelcome()

                        "profile_my_ads_comment" -> if (isUserLoggedIn(preferencesUtils)) ProfileCommentsRouter(
                            requireContext()
                        ).navigate(this@SplashFragment, bundle) else showWelcome()

                        "profile_wallet" -> if (isUserLoggedIn(preferencesUtils)) MyWalletHistoryRouter(
                            requireContext()
                        ).navigate(this@SplashFragment, bundle) else showWelcome()

                        "profile_my_jobs" -> if (isUserLoggedIn(preferencesUtils)) JobsRouter(
                            requireContext()
                        ).navigate(this@SplashFragment, bundle) else showWelcome()

                        "public" -> showWelcome()
                        "post_ad" -> PushNotificationHandler(activity).handleBundle(
                            bundle
                        )

                        "update_app" -> StoreRatingRouter(
                            requireContext()
                        ).navigate(this@SplashFragment, bundle)

                        "profile_update_my_profile" -> if (isUserLoggedIn(preferencesUtils)) MyProfileRouter(
                            requireContext()
                        ).navigate(this@SplashFragment, bundle) else showWelcome()

                        "open_search" -> LandingPageRouter(requireContext()).navigate(
                            this@SplashFragment,
                            bundle,
                            preferencesUtils
                        )

                        "profile_applied_jobs" -> if (isUserLoggedIn(preferencesUtils)) JobsAppliedRouter(
                            requireContext()
                        ).navigate(this@SplashFragment, bundle) else showWelcome()

                        "cmw" -> ShopNotificationHandler(requireContext()).navigateToShop(
                            this@SplashFragment,
                            bundle,
                            preferencesUtils
                        )

                        "chat" -> if (isUserLoggedIn(preferencesUtils)) ChatNotificationHandler(
                            requireContext()
                        ).navigateToChat(this@SplashFragment, bundle) else showWelcome()

                        "alert" -> if (isUserLoggedIn(preferencesUtils)) AlertNotificationHandler(
                            requireContext()
                        ).navigateToAlert(this@SplashFragment, bundle) else showWelcome()

                        "profile_rate_ads" -> if (isUserLoggedIn(preferencesUtils)) ReviewsRouter(
                            requireContext()
                        ).navigate(this@SplashFragment, bundle) else showWelcome()

                        "view_url" -> WebViewRouter(requireContext()).navigate(
                            this@SplashFragment,
                            bundle
                        )

                        "profile_package" -> if (isUserLoggedIn(preferencesUtils)) MyPackagesRouter(
                            requireContext()
                        ).navigate(this@SplashFragment, bundle) else showWelcome()

                        "profile_client_mini_page" -> if (isUserLoggedIn(
                                preferencesUtils
                            )
                        ) ClientRouter(requireContext()).navigate(
                            this@SplashFragment,
                            bundle,
                            preferencesUtils
                        ) else showWelcome()

                        "profile_favorite_ads" -> if (isUserLoggedIn(
                                preferencesUtils
                            )
                        ) ShortListRouter(requireContext()).navigate(
                            this@SplashFragment,
                            bundle
                        ) else showWelcome()

                        "edit_ad" -> EditAdvertNotificationHandler(
                            requireContext()
                        ).navigateToEditAdvert(
                            this@SplashFragment,
                            bundle
                        )
                        else -> navigateToHome()
                    }

                    else -> navigateToHome()
                }
            }
        }
    }

    /**
     * Reached for a missing bundle, a bundle without a type key, or an unrecognised type.
     */
    private fun navigateToHome() {
        findNavController().navigate(
            R.id.splashFragment,
            SplashFragmentDirections.actionSplashFragmentToHomeBottomNavigation()
        )
    }

    /**
     * Used for the public type and as the fallback for every login-gated type when isUserLoggedIn
     * returns false; routing is delegated to HomeRouter.
     */
    private fun showWelcome() =
        HomeRouter(requireContext()).navigate(this)



    /**
     * prepareScreen and prepareWindow run before navigation is scheduled. Because scheduling
     * happens in onStart, each time the fragment starts again another two-second coroutine is
     * launched.
     */
    override fun onStart() {
        super.onStart()
        prepareScreen()
        prepareWindow()
        directionToNextScreen()
    }

    override fun onStop() {
        super.onStop()
        // Clearing the shared bundle means a later start finds no pending notification and goes
        // home instead of routing the same notification again.
        AppConfig.bundle = null
    }
}
