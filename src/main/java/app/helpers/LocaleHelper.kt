package app.helpers

import android.content.Context
import android.content.res.Configuration
import androidx.preference.PreferenceManager
import java.util.Locale

object LocaleHelper {

    /** The context in the language the user chose (language_key, "ar" until one is chosen). */
    @JvmStatic
    fun wrap(context: Context?): Context? {
        if (context == null) return null
        val language = PreferenceManager.getDefaultSharedPreferences(context).getString("language_key", "ar") ?: "ar"
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
