/*
 * Turns chat message pushes into either a live update or a notification. When the stored
 * "is_chat_opened" flag is true, handleChatData rebuilds the message as a Data object and
 * broadcasts it locally under "update_message_list", and no notification is shown. Otherwise it
 * posts a notification that deep-links to chatMessageFragment with "chatId" and "advertId".
 * navigateToChat opens the same screen from an in-app Bundle, and handleChatMessage builds the
 * notification from a Data that is already parsed.
 */
package app.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.R
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.Data

class ChatNotificationHandler(private val context: Context) {

    fun navigateToChat(fragment: Fragment, data: Bundle) {
        // This path reads the keys "id" and "advert_id", and missing ones read as 0; navigation
        // happens regardless, because no title or body check is made here.
        val chatId = data.getInt("id")
        val advertId = data.getInt("advert_id")

        val bundle = Bundle().apply {
            putInt("chatId", chatId)
            putInt("advertId", advertId)
        }

        fragment.findNavController()
            .navigate(R.id.chatMessageFragment, bundle)
    }

    fun handleChatData(data: Map<String, String>, preferencesUtils: PrefsManager) {
        val is_chat_opened =
            preferencesUtils.getBoolean("is_chat_opened") // if True, send refresh broadcast

        if (is_chat_opened) {
            // Fields with ?: fall back to "" when absent. chat_id and advert_id stay null if
            // missing, but throw NumberFormatException if present and non-numeric.
            val data2 = Data(

                data["chat_id"]?.toInt(),
                data["from_id"],
                data["to_id"],
                data["advert_id"]?.toInt(),
                data["sent_message"],
                data["file_name"],
                data["formatted_day"] ?: "",
                data["formatted_time"] ?: "",
                null,
                data["body"] ?: "",
                data["from_name"] ?: "",
            )
            val intent = Intent("update_message_list").apply {
                putExtra("message", data2)
            }
            // LocalBroadcastManager delivers only within this process, so only receivers
            // registered in the app for "update_message_list" get the message.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        } else {
            val notificationHelper = NotificationHelper(context)

            // The !! conversions below cannot hit null, because this condition already checked
            // both ids.
            if (data["title"] != null && data["body"] != null && data["advert_id"] != null && data["chat_id"] != null) {
                val chatId = data["chat_id"]!!.toInt()
                val advertId = data["advert_id"]!!.toInt()

                val bundle = Bundle().apply {
                    putInt("chatId", chatId)
                    putInt("advertId", advertId)
                }

                val navGraph =
                    NavDeepLinkBuilder(context).setGraph(interactive.ksi.com.alsoug.R.navigation.design_nav_graph)
                val pendingIntent =
                    navGraph.setDestination(R.id.chatMessageFragment)
                        .setArguments(bundle)
                        .createPendingIntent()

                notificationHelper.showNotification(pendingIntent, data)
            } else {
                notificationHelper.showFallbackNotification()
            }
        }
    }

    /**
     * Builds a notification from a Data that is already parsed. A null chatId or advertId becomes 0.
     */
    fun handleChatMessage(data: Data) {
        val notificationHelper = NotificationHelper(context)

        val bundle = Bundle().apply {
            putInt("chatId", data.chatId ?: 0)
            putInt("advertId", data.advertId ?: 0)
        }

        val navGraph = NavDeepLinkBuilder(context).setGraph(interactive.ksi.com.alsoug.R.navigation.design_nav_graph)
        val pendingIntent = navGraph.setDestination(R.id.chatMessageFragment)
            .setArguments(bundle)
            .createPendingIntent()

        // toString on a null sender or body puts the text "null" into the notification rather than
        // leaving it out.
        notificationHelper.showNotification(
            pendingIntent,
            mapOf(
                "title" to data.notificationSender.toString(),
                "body" to data.notificationBody.toString()
            )
        )
    }
}
