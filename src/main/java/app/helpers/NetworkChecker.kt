/*
 * Tells, from the application context's ConnectivityManager, whether the active network offers
 * internet; Hilt can inject it.
 */
package app.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Whether the device is online now. */
class NetworkChecker @Inject constructor(@ApplicationContext private val context: Context) {

    fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or none with known capabilities, gives false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // The internet capability means the network should reach it, not that access was verified.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
