/*
 * Picks one of three client screens from two stored preferences. navigate moves inside a running
 * fragment's nav graph, and showNotification wraps the same choice in a deep-link PendingIntent
 * for a notification. Both need title and body in the payload. Without them, navigate goes home
 * and showNotification shows the default notification.
 */
package app.notification

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.R

class ClientRouter(private val context: Context) {

    fun navigate(fragment: Fragment, data: Bundle, preferencesUtils: PrefsManager) {
        if (data.getString("title") != null && data.getString("body") != null) {
            // Only a stored but empty slug selects the start screen. A missing slug gives null,
            // and null == true is false, so the choice falls to the special-client check. Example:
            // slug "" gives clientStartFragment, while a missing slug with is_special_client false
            // gives clientPayFragment.
            val destination = if(preferencesUtils.getStringOrNull("client_mini_page_slug")?.isEmpty() == true) {
                R.id.clientStartFragment
            } else{
                if(!preferencesUtils.getBoolean("is_special_client")) {
                    R.id.clientPayFragment
                }else{
                    R.id.clientPreviewFragment
                }
            }

            NavHostFragment.findNavController(fragment)
                .navigate(destination)

        } else {
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.home_bottom_navigation)
        }
    }

    fun showNotification(data: Map<String, String>, preferencesUtils: PrefsManager) {
        val notificationHelper = NotificationHelper(context)

        if (data["title"] != null && data["body"] != null) {
            // This makes the same three-way choice as navigate with the special-client test
            // written the other way round, so each preference state reaches the same destination.
            val pendingIntent = if(preferencesUtils.getStringOrNull("client_mini_page_slug")?.isEmpty() == true) {
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.design_nav_graph)
                    .setDestination(R.id.clientStartFragment)
                    .createPendingIntent()
            } else{
                if(preferencesUtils.getBoolean("is_special_client")){

                    NavDeepLinkBuilder(context)
                        .setGraph(R.navigation.design_nav_graph)
                        .setDestination(R.id.clientPreviewFragment)
                        .createPendingIntent()

                } else {
                    NavDeepLinkBuilder(context)
                        .setGraph(R.navigation.design_nav_graph)
                        .setDestination(R.id.clientPayFragment)
                        .createPendingIntent()
                }
            }

            notificationHelper.showNotification(pendingIntent, data)
        } else {
            notificationHelper.showDefault()
        }
    }

}
