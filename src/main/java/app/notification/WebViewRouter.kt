/*
 * Opens WebViewActivity with a URL and a title taken from the payload keys view_url and
 * activity_title, passed as the extras url and from. navigate starts it at once, while
 * showNotification defers it behind a PendingIntent. If any of the four keys is missing, the user
 * goes home or sees the default notification.
 */
package app.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.presentation.ui.WebViewActivity

class WebViewRouter(private val context: Context) {
    fun navigate(fragment: Fragment, data: Bundle) {
        if (data.getString("title") != null && data.getString("body") != null && data.getString("view_url") != null && data.getString("activity_title") != null) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", data.getString("view_url"))
            intent.putExtra("from", data.getString("activity_title"))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        } else {
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.home_bottom_navigation)
        }
    }

    fun showNotification(data: Map<String, String>) {
        val notificationHelper = NotificationHelper(context)
        if (data["title"] != null && data["body"] != null && data["view_url"] != null && data["activity_title"] != null) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", data["view_url"].toString())
            intent.putExtra("from", data["activity_title"].toString())
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // The request code is the view_url hash, so notifications for different URLs get
            // separate PendingIntents, while FLAG_UPDATE_CURRENT refreshes the extras of one with
            // the same URL. For example, two messages with the same view_url but different titles
            // share one intent carrying the later title.
            val pendingIntent = PendingIntent.getActivity(
                context,
                data["view_url"].hashCode(), intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            notificationHelper.showNotification(pendingIntent, data)
        } else {
            notificationHelper.showDefault()
        }
    }

}
