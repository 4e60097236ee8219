package app.notification

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import interactive.ksi.com.alsoug.R

class ShortListRouter(private val context: Context) {

    /**
     * The presence of title and body decides between shortListFragment and
     * home_bottom_navigation. Their values are never read.
     */
    fun navigate(fragment: Fragment, data: Bundle) {
        if (data.getString("title") != null && data.getString("body") != null) {

            NavHostFragment.findNavController(fragment)
                .navigate(R.id.shortListFragment)
        } else {
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.home_bottom_navigation)
        }
    }

    fun showNotification(data: Map<String, String>) {
        val notificationHelper = NotificationHelper(context)

        // Without both title and body the default notification is shown. Otherwise tapping opens
        // shortListFragment with no arguments.
        if (data["title"] != null && data["body"] != null) {
            notificationHelper.showNotification(
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.design_nav_graph)
                    .setDestination(R.id.shortListFragment)
                    .createPendingIntent(),
                data
            )
        } else {
            notificationHelper.showDefault()
        }
    }

}
