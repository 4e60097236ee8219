/*
 * Routes review messages to reviewsFragment, either from a running fragment through its nav
 * controller or from a notification deep link, and each path is gated on the title and body keys.
 */
package app.notification

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import interactive.ksi.com.alsoug.R

class ReviewsRouter(private val context: Context) {

    /**
     * Title and body must both exist, even empty, to reach reviewsFragment. Otherwise the
     * user goes to home_bottom_navigation.
     */
    fun navigate(fragment: Fragment, data: Bundle) {
        if (data.getString("title") != null && data.getString("body") != null) {
            // The fragment must be hosted by a NavHostFragment, or findNavController throws.
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.reviewsFragment)
        } else {
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.home_bottom_navigation)
        }
    }

    fun showNotification(data: Map<String, String>) {
        val notificationHelper = NotificationHelper(context)

        // The same presence rule as navigate applies here, and the map is passed whole to
        // NotificationHelper next to the PendingIntent.
        if (data["title"] != null && data["body"] != null) {
            notificationHelper.showNotification(
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.design_nav_graph)
                    .setDestination(R.id.reviewsFragment)
                    .createPendingIntent(),
                data
            )
        } else {
            notificationHelper.showDefault()

        }
    }
}
