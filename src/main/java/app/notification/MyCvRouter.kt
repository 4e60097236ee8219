/*
 * Offers only the notification path to myCvFragment, with no in-app navigate for this destination,
 * and a payload without title or body gets showDefault instead.
 */
package app.notification

import android.content.Context
import androidx.navigation.NavDeepLinkBuilder
import interactive.ksi.com.alsoug.R

class MyCvRouter(private val context: Context) {
    fun showNotification(data: Map<String, String>) {
        val notificationHelper = NotificationHelper(context)
        if (data["title"] != null && data["body"] != null) {
            notificationHelper.showNotification(
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.design_nav_graph)
                    .setDestination(R.id.myCvFragment)
                    .createPendingIntent(),
                data
            )
        } else {
            notificationHelper.showDefault()
        }
    }

}
