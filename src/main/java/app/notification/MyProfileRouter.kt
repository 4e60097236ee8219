/*
 * Leads profile messages to myProfileFragment, either directly through the fragment's nav
 * controller or through a tap on a notification built with NavDeepLinkBuilder.
 */
package app.notification

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import interactive.ksi.com.alsoug.R

class MyProfileRouter(private val context: Context) {
    fun navigate(fragment: Fragment, data: Bundle) {
        // Both title and body must be non-null, or else home_bottom_navigation is used instead of
        // the profile screen.
        if (data.getString("title") != null && data.getString("body") != null) {

            NavHostFragment.findNavController(fragment).navigate(R.id.myProfileFragment)
        } else {
            NavHostFragment.findNavController(fragment).navigate(R.id.home_bottom_navigation)
        }
    }

    fun showNotification(data: Map<String, String>) {
        val notificationHelper = NotificationHelper(context)
        // Missing keys produce showDefault, so no notification targets the profile without title
        // and body.
        if (data["title"] != null && data["body"] != null) {
            notificationHelper.showNotification(
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.design_nav_graph)
                    .setDestination(R.id.myProfileFragment)
                    .createPendingIntent(),
                data
            )
        } else {
            notificationHelper.showDefault()
        }
    }

}
