/*
 * Sends wallet-history messages to myWalletHistoryFragment. navigate acts on an open fragment's
 * nav graph, and showNotification wraps the same destination in a deep-link PendingIntent.
 */
package app.notification

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import interactive.ksi.com.alsoug.R

class MyWalletHistoryRouter(private val context: Context) {

    fun navigate(fragment: Fragment, data: Bundle) {
        // The payload only decides between the history screen and home, and its values are not
        // passed on as arguments.
        if (data.getString("title") != null && data.getString("body") != null) {
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.myWalletHistoryFragment)
        } else {
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.home_bottom_navigation)
        }
    }

    fun showNotification(data: Map<String, String>) {
        val notificationHelper = NotificationHelper(context)

        // With title or body absent, the helper's showDefault is called and the deep link is never
        // built.
        if (data["title"] != null && data["body"] != null) {
            notificationHelper.showNotification(
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.design_nav_graph)
                    .setDestination(R.id.myWalletHistoryFragment)
                    .createPendingIntent(),
                data
            )
        } else {
            notificationHelper.showDefault()
        }
    }

}
