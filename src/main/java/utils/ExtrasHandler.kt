package utils

import android.os.Bundle
import app.helpers.AppConfig

object ExtrasHandler {

    /**
     * Keeps the extras of the notification that opened the app, for the splash screen to route.
     * A push hands its data on as strings; the ids that the routers read as numbers are kept so.
     */
    fun handle(extras: Bundle?) {
        if (extras?.containsKey("type") != true) return
        AppConfig.bundle = Bundle(extras).apply {
            for (key in listOf("id", "advert_id", "alert_id", "advertiser_id")) {
                getString(key)?.toIntOrNull()?.let { putInt(key, it) }
            }
        }
    }
}
