package utils

import android.os.Bundle
import app.helpers.AppConfig

object ExtrasHandler {

    /** Keeps the extras of the notification that opened the app, for the splash screen to route. */
    fun handle(extras: Bundle?) {
        if (extras?.containsKey("type") == true) AppConfig.bundle = Bundle(extras)
    }
}
