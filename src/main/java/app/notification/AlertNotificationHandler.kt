/*
 * Handles alert notifications the same way as advert ones: an in-app Bundle navigates to
 * alertFragment with "alertId", and an incoming data map becomes a notification that deep-links
 * there. If title or body is missing, the fragment goes to home_bottom_navigation or the fallback
 * notification is posted.
 */
package app.notification

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import interactive.ksi.com.alsoug.R

class AlertNotificationHandler(private val context: Context) {

    fun navigateToAlert(fragment: Fragment, data: Bundle) {
        val title = data.getString("title")
        val body = data.getString("body")

        if (title != null && body != null) {
            // An absent alert_id reads as 0 from getInt, and navigation still goes ahead with that
            // value.
            val alertId = data.getInt("alert_id")

            val bundle = Bundle().apply {
                putInt("alertId", alertId)
            }

            fragment.findNavController()
                .navigate(R.id.alertFragment, bundle)
        } else {
            fragment.findNavController()
                .navigate(R.id.home_bottom_navigation)
        }
    }

    fun handleAlertData(data: Map<String, String>) {
        val notificationHelper = NotificationHelper(context)

        // isNullOrEmpty also rejects "", so an empty alert_id takes the fallback path instead of
        // reaching parseInt; any other non-numeric text still throws NumberFormatException below.
        if (data["title"] != null && data["body"] != null && !data["alert_id"].isNullOrEmpty()) {
            val alertId = data["alert_id"].toString()

            val bundle = Bundle().apply {
                putInt("alertId", Integer.parseInt(alertId))
            }

            // Tapping the notification opens alertFragment with "alertId" set.
            val navGraph = NavDeepLinkBuilder(context).setGraph(interactive.ksi.com.alsoug.R.navigation.design_nav_graph)
            val pendingIntent = navGraph.setDestination(R.id.alertFragment)
                .setArguments(bundle)
                .createPendingIntent()

            notificationHelper.showNotification(pendingIntent, data)
        } else {
            notificationHelper.showFallbackNotification()
        }
    }
}
