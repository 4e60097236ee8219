/*
 * Directs ad-related messages to myAdsFragment, either by nav controller from an open fragment or
 * by a deep-link notification. home_bottom_navigation and showDefault are the fallbacks when title
 * or body is absent.
 */
package app.notification

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import interactive.ksi.com.alsoug.R

class MyAdsRouter(private val context: Context) {

    fun navigate(fragment: Fragment, data: Bundle) {
        if (data.getString("title") != null && data.getString("body") != null) {

            // findNavController throws if the fragment is not inside a NavHostFragment, so callers
            // must pass a hosted fragment.
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.myAdsFragment)
        } else {
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.home_bottom_navigation)
        }
    }

    fun showNotification(data: Map<String, String>) {
        val notificationHelper = NotificationHelper(context)

        if (data["title"] != null && data["body"] != null) {
            // The whole payload map goes to the helper together with the deep link.
            notificationHelper.showNotification(
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.design_nav_graph)
                    .setDestination(R.id.myAdsFragment)
                    .createPendingIntent(),
                data
            )
        } else {
            notificationHelper.showDefault()
        }
    }

}
