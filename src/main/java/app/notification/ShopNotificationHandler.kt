/*
 * Routes shop notifications to shopPageFragment, which receives a full URL in "UrlArgs" rather
 * than an id. The URL is the base from NetworkModule.getAdvertsUrl with the advertiser id
 * appended. It is built the same way for direct fragment navigation and for the deep-link
 * PendingIntent on a posted notification. Missing fields go home or post the fallback
 * notification.
 */
package app.notification

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import app.di.NetworkModule
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.R

class ShopNotificationHandler(private val context: Context) {

    fun navigateToShop(fragment: Fragment, data: Bundle, preferencesUtils: PrefsManager) {
        val title = data.getString("title")
        val body = data.getString("body")

        if (title != null && body != null) {
            val advertiserId = data.getInt("advertiser_id")

            // This is plain concatenation with no separator: a base ending in "/" and id 42 give
            // that base followed by "42". An absent advertiser_id reads as 0 from getInt.
            val detailUrl = NetworkModule.getAdvertsUrl(preferencesUtils) + advertiserId

            val bundle = Bundle().apply {
                putString("UrlArgs", detailUrl)
            }

            fragment.findNavController()
                .navigate(R.id.shopPageFragment, bundle)
        } else {
            fragment.findNavController()
                .navigate(R.id.home_bottom_navigation)
        }
    }

    fun handleShopData(data: Map<String, String>, preferencesUtils: PrefsManager) {
        val notificationHelper = NotificationHelper(context)

        if (data["title"] != null && data["body"] != null && data["advertiser_id"] != null) {
            // Here the id stays the original String, so it is appended without parsing and no
            // number format is enforced.
            val advertiserId = data["advertiser_id"].toString()

            val detailUrl = NetworkModule.getAdvertsUrl(preferencesUtils) + advertiserId

            val bundle = Bundle().apply {
                putString("UrlArgs", detailUrl)
            }

            val navGraph = NavDeepLinkBuilder(context).setGraph(interactive.ksi.com.alsoug.R.navigation.design_nav_graph)
            val pendingIntent = navGraph.setDestination(R.id.shopPageFragment)
                .setArguments(bundle)
                .createPendingIntent()

            notificationHelper.showNotification(pendingIntent, data)
        } else {
            notificationHelper.showFallbackNotification()
        }
    }
}
