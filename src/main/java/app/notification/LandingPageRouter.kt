/*
 * Opens landingPageFragment with a URL argument under the key UrlArgs, read from the message
 * payload. navigate picks the Arabic or English URL by the stored language, while showNotification
 * always passes url.
 */
package app.notification

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import app.helpers.PrefsManager
import interactive.ksi.com.alsoug.R

class LandingPageRouter(private val context: Context) {

    fun navigate(fragment: Fragment, data: Bundle, preferencesUtils: PrefsManager) {
        // All four keys must be present, including url_en, even though only one URL is passed on.
        if (data.getString("title") != null && data.getString("body") != null && data.getString("url") != null && data.getString("url_en") != null) {

            // The language falls back to "ar" when unset and is then compared with the R.string.ar
            // resource, and any other value selects url_en.
            val urlArg = if(preferencesUtils.getString("language_key", "ar") == context.getString(R.string.ar)) {
                data.getString("url")
            }else{
                data.getString("url_en")
            }

            val bundle = bundleOf("UrlArgs" to urlArg)
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.landingPageFragment, bundle)
        } else {
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.home_bottom_navigation)
        }
    }

    fun showNotification(data: Map<String, String>) {
        val notificationHelper = NotificationHelper(context)

        // Here url must be non-empty while url_en is not checked, and an empty url falls to
        // showDefault.
        if (data["title"] != null && data["body"] != null && !data["url"].isNullOrEmpty()) {
            val urlArg = data["url"].toString()

            notificationHelper.showNotification(
                NavDeepLinkBuilder(context)
                    .setGraph(R.navigation.design_nav_graph)
                    .setDestination(R.id.landingPageFragment)
                    .setArguments(bundleOf("UrlArgs" to urlArg))
                    .createPendingIntent(),
                data
            )
        } else {
            notificationHelper.showDefault()
        }
    }

}
