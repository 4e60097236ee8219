/*
 * Sends the user to this app's Play Store page instead of a nav-graph screen, using the running
 * package name. navigate launches the market intent at once and tries a web store URL if no market
 * app handles it. showNotification wraps the market intent in a PendingIntent. Without title and
 * body, they go home or show the default notification.
 */
package app.notification

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import interactive.ksi.com.alsoug.R

class StoreRatingRouter(private val context: Context) {
    fun navigate(fragment: Fragment, data: Bundle) {
        if (data.getString("title") != null && data.getString("body") != null) {


            val uri: Uri? = Uri.parse("market://details?id=" + context.packageName)
            if (uri != null) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY stops the store activity from staying in the back stack after the
                // user leaves it.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                // ActivityNotFoundException means nothing handles the market: scheme, so the catch
                // retries with an http Play Store link built from the fragment's context.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No market app installed: open the store page in a browser instead
                    val intentToMarket2 = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.context?.packageName
                        )
                    )
                    context.startActivity(intentToMarket2)
                }
            }


        } else {
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.home_bottom_navigation)
        }
    }

    fun showNotification(data: Map<String, String>) {
        val notificationHelper = NotificationHelper(context)

        if (data["title"] != null && data["body"] != null) {
            val uri: Uri? = Uri.parse("market://details?id=" + context.packageName)
            if (uri != null) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                // This uses request code 0 and FLAG_IMMUTABLE without FLAG_UPDATE_CURRENT, so a
                // matching existing PendingIntent is returned as it is, and the intent is
                // identical each time.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0, intent,
                    PendingIntent.FLAG_IMMUTABLE
                )

                notificationHelper.showNotification(pendingIntent, data)
            }
        } else {
            notificationHelper.showDefault()
        }
    }

}
