/*
 * Routes advert notifications in two ways: it navigates a fragment straight to advert details from
 * a Bundle, or it posts a notification whose tap deep-links there from a message data map. Both
 * paths pass the advert id as the Int argument "adIdArgs". When title or body is missing, the
 * fragment path goes to home_bottom_navigation and the map path posts the fallback notification.
 */
package app.notification

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import interactive.ksi.com.alsoug.R

class AdvertNotificationHandler(private val context: Context) {

    fun navigateToAdvert(fragment: Fragment, data: Bundle) {
        val title = data.getString("title")
        val body = data.getString("body")

        if (title != null && body != null) {
            // Bundle.getInt returns 0 when "advert_id" is absent, so a bundle with a title and
            // body but no id still navigates, with adIdArgs set to 0.
            val advertId = data.getInt("advert_id")
            val idAsString = data.getInt("advert_id").toString()

            val bundle = Bundle().apply {
                putInt("adIdArgs", Integer.parseInt(idAsString))
            }

            fragment.findNavController()
                .navigate(R.id.advertDetailsFragment, bundle)
        } else {
            fragment.findNavController()
                .navigate(R.id.home_bottom_navigation)
        }
    }

    fun handleAdvertData(data: Map<String, String>) {
        val notificationHelper = NotificationHelper(context)

        if (data["title"] != null && data["body"] != null && data["advert_id"] != null) {
            // The id arrives as a String, so "57" becomes 57 below; a non-numeric value makes
            // parseInt throw NumberFormatException, which is not caught here.
            val idAsString = data["advert_id"].toString()

            val bundle = Bundle().apply {
                putInt("adIdArgs", Integer.parseInt(idAsString))
            }

            // Tapping the notification opens advertDetailsFragment through the nav graph with
            // "adIdArgs" set.
            val navGraph = NavDeepLinkBuilder(context).setGraph(interactive.ksi.com.alsoug.R.navigation.design_nav_graph)
            val pendingIntent = navGraph.setDestination(R.id.advertDetailsFragment)
                .setArguments(bundle)
                .createPendingIntent()

            notificationHelper.showNotification(pendingIntent, data)
        } else {
            notificationHelper.showFallbackNotification()
        }
    }
}
