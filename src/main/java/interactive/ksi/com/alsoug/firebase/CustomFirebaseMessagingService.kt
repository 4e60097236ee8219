/*
 * Receives Firebase Cloud Messaging data messages and routes each one by its "type" value to a
 * handler or router that builds the matching notification. Messages with no data, or no "type"
 * key, are dropped, and unrecognised types are dropped as well. Several types go through only when
 * a stored auth token exists. A single lazily built PrefsManager serves the sign-in check, the
 * chat, shop and client handlers, and the token storage in onNewToken.
 */
package interactive.ksi.com.alsoug.firebase

import androidx.preference.PreferenceManager
import app.helpers.PrefsManager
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
import app.notification.MyCvRouter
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
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logging.Logger

/**
 * Each message creates fresh handler or router objects, so the service keeps no per-message state
 * between calls.
 */
class CustomFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Built on first access rather than at construction, because a Service cannot use
     * applicationContext until it is attached to its context. Later calls reuse the same
     * PrefsManager.
     */
    private val preferencesLazy = lazy {
        PrefsManager(PreferenceManager.getDefaultSharedPreferences(applicationContext))
    }

    /**
     * The chat, shop and client handlers receive this same instance, so they read the preferences
     * the auth check uses.
     */
    fun getPreferences() = preferencesLazy.value

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages whose data map is empty, such as notification-only payloads, are ignored by
        // this method.
        if (remoteMessage.data.isNotEmpty()) {
            Logger.log("Message data payload: " + remoteMessage.data)
            val dataExtras = remoteMessage.data

            // Without a "type" key the message is dropped entirely and does not reach the home
            // notification either.
            if (dataExtras.containsKey("type")) {
                // Handled types return; "public" and unauthenticated profile types fall back to the home screen.
                when (dataExtras["type"].toString()) {

                    "public" -> {
                    }

                    "advert" -> {
                        AdvertNotificationHandler(applicationContext).handleAdvertData(dataExtras)
                        return
                    }

                    "alert" -> {
                        AlertNotificationHandler(applicationContext).handleAlertData(dataExtras)
                        return
                    }

                    "open_search" -> {
                        LandingPageRouter(applicationContext).showNotification(dataExtras)
                        return
                    }

                    "chat" -> {
                        // Example: when getString("auth_token") returns null for a "chat" message,
                        // the handler is skipped, control leaves the when block, and
                        // dispatchMessageData runs below.
                        if (hasAuthToken()) {
                            ChatNotificationHandler(applicationContext).handleChatData(
                                dataExtras,
                                getPreferences()
                            )
                            return
                        }
                    }

                    "view_url" -> {
                        WebViewRouter(applicationContext).showNotification(dataExtras)
                        return
                    }

                    "edit_ad" -> {
                        if (hasAuthToken()) {
                            EditAdvertNotificationHandler(applicationContext).handleEditAdvertData(
                                dataExtras
                            )
                            return
                        }
                    }

                    "cmw" -> {
                        ShopNotificationHandler(applicationContext).handleShopData(
                            dataExtras,
                            getPreferences()
                        )
                        return
                    }

                    "update_app" -> {
                        StoreRatingRouter(applicationContext).showNotification(dataExtras)
                        return
                    }


                    "post_ad" -> {
                        // Unlike every other branch, this handler receives the service instance
                        // itself rather than applicationContext.
                        PushNotificationHandler(
                            this@CustomFirebaseMessagingService
                        ).handleMessage(dataExtras)
                        return
                    }

                    "profile_my_ads" -> {
                        if (hasAuthToken()) {
                            MyAdsRouter(applicationContext).showNotification(dataExtras)
                            return
                        }
                    }

                    "profile_my_ads_comment" -> {
                        if (hasAuthToken()) {
                            ProfileCommentsRouter(applicationContext).showNotification(
                                dataExtras
                            )
                            return
                        }
                    }

                    "profile_rate_ads" -> {
                        if (hasAuthToken()) {
                            ReviewsRouter(applicationContext).showNotification(
                                dataExtras
                            )
                            return
                        }
                    }

                    "profile_favorite_ads" -> {
                        if (hasAuthToken()) {
                            ShortListRouter(applicationContext).showNotification(
                                dataExtras
                            )
                            return
                        }
                    }

                    "profile_my_jobs" -> {
                        if (hasAuthToken()) {
                            JobsRouter(applicationContext).showNotification(
                                dataExtras
                            )
                            return
                        }
                    }

                    "profile_applied_jobs" -> {
                        if (hasAuthToken()) {
                            JobsAppliedRouter(applicationContext).showNotification(
                                dataExtras
                            )
                            return
                        }
                    }

                    "profile_update_my_cv" -> {
                        if (hasAuthToken()) {
                            MyCvRouter(applicationContext).showNotification(
                                dataExtras
                            )
                            return
                        }
                    }

                    "profile_update_my_profile" -> {
                        if (hasAuthToken()) {
                            MyProfileRouter(applicationContext).showNotification(
                                dataExtras
                            )
                            return
                        }
                    }

                    "profile_wallet" -> {
                        if (hasAuthToken()) {
                            MyWalletHistoryRouter(applicationContext).showNotification(
                                dataExtras
                            )
                            return
                        }
                    }

                    "profile_package" -> {
                        if (hasAuthToken()) {
                            MyPackagesRouter(applicationContext).showNotification(
                                dataExtras
                            )
                            return
                        }
                    }
                    "profile_client_mini_page"-> {
                        if (hasAuthToken()) {
                            ClientRouter(applicationContext).showNotification(
                                dataExtras,getPreferences()
                            )
                            return
                        }
                    }

                    else -> return
                }
                // Every branch that handled the message has already returned, so this runs at most
                // once per message and receives the whole payload, including its type.
                dispatchMessageData(dataExtras)
            }
        }
    }

    /**
     * Runs when FCM issues a new registration token. The base implementation is called first, and
     * then the token is stored in PrefsManager under "firebasetoken".
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        getPreferences().apply { putString("firebasetoken", token) }
    }

    /**
     * Signed-in state is judged only by whether PrefsManager returns a non-null "auth_token". No
     * other field is checked.
     */
    private fun hasAuthToken(): Boolean {
        return getPreferences().getString("auth_token") != null
    }

    /**
     * Passes the full data map to HomeRouter, which builds the fallback home notification.
     */
    private fun dispatchMessageData(map: Map<String, String>) {
        HomeRouter(applicationContext).showNotification(map)
    }
}
