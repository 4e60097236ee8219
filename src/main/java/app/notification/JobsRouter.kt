/*
 * Follows the same pattern aimed at jobsFragment: in-app navigation when the app is open and a
 * deep-link notification when a message arrives, each requiring title and body.
 */
package app.notification

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import interactive.ksi.com.alsoug.R

class JobsRouter(private val context: Context) {
    fun navigate(fragment: Fragment, data: Bundle) {
        // Only the presence of the keys is checked, and the title and body text are not read here.
        if (data.getString("title") != null && data.getString("body") != null) {
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.jobsFragment)

        } else {

            NavHostFragment.findNavController(fragment)
                .navigate(R.id.home_bottom_navigation)
        }
    }

    fun showNotification(data: Map<String, String>) {
        val notificationHelper = NotificationHelper(context)

        // The PendingIntent from NavDeepLinkBuilder carries no arguments, and the payload map goes
        // to NotificationHelper alongside it.
        if (data["title"] != null && data["body"] != null) {
            notificationHelper.showNotification(
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.design_nav_graph)
                    .setDestination(R.id.jobsFragment)
                    .createPendingIntent(),
                data
            )
        } else {
            notificationHelper.showDefault()
        }
    }

}
