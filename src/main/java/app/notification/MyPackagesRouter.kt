/*
 * Routes package messages to myPackagesFragment, either navigating from a live fragment or posting
 * a notification that deep-links there, and both branches need title and body present.
 */
package app.notification

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import interactive.ksi.com.alsoug.R

class MyPackagesRouter(private val context: Context) {

    fun navigate(fragment: Fragment, data: Bundle) {
        // This is a presence test only: an empty title still counts, while a missing key or
        // non-string value sends the user home.
        if (data.getString("title") != null && data.getString("body") != null) {

            NavHostFragment.findNavController(fragment)
                .navigate(R.id.myPackagesFragment)
        } else {
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.home_bottom_navigation)
        }
    }

    fun showNotification(data: Map<String, String>) {
        val notificationHelper = NotificationHelper(context)

        if (data["title"] != null && data["body"] != null) {
            // No request code or arguments are set on this deep link.
            notificationHelper.showNotification(
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.design_nav_graph)
                    .setDestination(R.id.myPackagesFragment)
                    .createPendingIntent(),
                data
            )
        } else {
            notificationHelper.showDefault()
        }
    }

}
