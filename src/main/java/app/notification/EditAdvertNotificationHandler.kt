/*
 * Opens EditAdvertsOldActivity for an advert, either directly from an in-app Bundle or through a
 * notification built from a data map, and passes the id as the String extra "ad_id". Unlike the
 * other handlers, it uses a plain activity Intent instead of a nav-graph deep link. Missing fields
 * navigate home or post the fallback notification.
 */
package app.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.ui.editAdvert.EditAdvertsOldActivity

class EditAdvertNotificationHandler(private val context: Context) {

    fun navigateToEditAdvert(fragment: Fragment, data: Bundle) {
        val title = data.getString("title")
        val body = data.getString("body")
        val advertId = data.get("advert_id")
        if (title != null && body != null && advertId != null) {
             val intent = Intent(context, EditAdvertsOldActivity::class.java)
             // getInt returns 0 when advert_id is stored as something other than an Int, so in
             // that case the extra becomes "0" even though the null check above passed.
             intent.putExtra("ad_id", data.getInt("advert_id").toString())
             intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
             context.startActivity(intent)
        } else {
             // Fallback
             fragment.findNavController()
                .navigate(R.id.home_bottom_navigation)
        }
    }

    fun handleEditAdvertData(data: Map<String, String>) {
        val notificationHelper = NotificationHelper(context)

        if (data["title"] != null && data["body"] != null && data["advert_id"] != null) {
             val intent = Intent(context, EditAdvertsOldActivity::class.java)
             intent.putExtra("ad_id", data["advert_id"].toString())
             intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

             val pendingIntent = PendingIntent.getActivity(
                 context,
                 data["advert_id"].hashCode(),
                 intent,
                 PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
             )

             notificationHelper.showNotification(pendingIntent, data)
        } else {
            notificationHelper.showFallbackNotification()
        }
    }
}
