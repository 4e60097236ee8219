package app.helpers

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's settings and session values (auth_token, user_id, language_key, ...), kept in the
 * default SharedPreferences.
 */
class PrefsManager(private val prefs: SharedPreferences) {

    fun getString(key: String): String? = getString<String?>(key, null)

    /**
     * Non-null for a non-null default; the older screens also pass null. A value stored as a
     * boolean (verified) reads as "true"/"false", as the older screens compare it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : String?> getString(key: String, default: T): T = (prefs.all[key]?.toString() ?: default) as T

    fun getValue(key: String, default: String?): String? = getString(key, default)

    fun getNullableString(key: String): String? = getString(key)

    fun getStringOrNull(key: String): String? = getString(key)

    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun saveString(key: String, value: String?) = putString(key, value)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()

    fun clearAll() = prefs.edit().clear().apply()

    /** The same store, reached from a Context by the older screens. */
    object Prefs {
        @JvmStatic
        fun getInstance(context: Context) =
            PrefsManager(PreferenceManager.getDefaultSharedPreferences(context.applicationContext))
    }
}
