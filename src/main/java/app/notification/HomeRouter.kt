/*
 * Sends the user to home_bottom_navigation, either directly through the fragment's nav controller
 * or through a notification whose tap deep-links there.
 */
package app.notification

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import interactive.ksi.com.alsoug.R

class HomeRouter(private val context: Context) {

    /**
     * This takes no payload, so unlike the other routers it has no fallback branch, and the
     * fragment must sit inside a NavHostFragment.
     */
    fun navigate(fragment: Fragment) {
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.home_bottom_navigation)
    }

    fun showNotification(data: Map<String, String>) {
        val notificationHelper = NotificationHelper(context)

        if (data["title"] != null && data["body"] != null) {
            notificationHelper.showNotification(
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.design_nav_graph)
                    .setDestination(R.id.home_bottom_navigation)
                    .createPendingIntent(),
                data
            )
        } else {
            notificationHelper.showDefault()
        }
    }

}
