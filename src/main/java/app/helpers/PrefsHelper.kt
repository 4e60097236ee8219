/*
 * Reaches the app's session values from any Context through SessionPrefs, a thin wrapper over the
 * default SharedPreferences of the application context. Every factory, whatever its name, builds a
 * new wrapper over that one store, so values written through any of them are seen by all, and by
 * PrefsManager. Writes use apply.
 */
package app.helpers

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The session values (auth_token, user_id, verified, language_key, ...) as the older screens
 * reach them from a Context. They live in the default SharedPreferences, the same store that
 * PrefsManager wraps.
 */
class PrefsHelper private constructor() {

    /**
     * Open with an internal constructor, so Prefs can extend it while outside modules go through
     * the factories.
     */
    open class SessionPrefs internal constructor(private val prefs: SharedPreferences) {

        /** A value stored as a boolean (verified) reads as "true"/"false". */
        fun getString(key: String, default: String?): String? = prefs.all[key]?.toString() ?: default

        fun getValue(key: String, default: String?): String? = getString(key, default)

        /**
         * apply updates memory at once and writes to disk in the background; a null value removes
         * the key.
         */
        fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

        fun put(key: String, value: String?) = putString(key, value)

        fun putValue(key: String, value: String?) = putString(key, value)

        /**
         * The key must hold a boolean: one written through putString, such as "true", makes
         * SharedPreferences throw ClassCastException.
         */
        fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

        fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

        fun remove(key: String) = prefs.edit().remove(key).apply()

        /** The chat the user last opened. */
        fun setChatId(chatId: String?) = putString("chat_id", chatId)

        companion object {
            @JvmStatic
            fun getInstance(context: Context) = SessionPrefs(store(context))

            @JvmStatic
            fun of(context: Context) = getInstance(context)

            @JvmStatic
            fun get(context: Context) = getInstance(context)

            @JvmStatic
            fun from(context: Context) = getInstance(context)

            @JvmStatic
            fun getPrefs(context: Context) = getInstance(context)
        }
    }

    class Prefs private constructor(prefs: SharedPreferences) : SessionPrefs(prefs) {
        companion object {
            @JvmStatic
            fun getInstance(context: Context) = Prefs(store(context))
        }
    }

    object Store {
        @JvmStatic
        fun get(context: Context) = SessionPrefs.getInstance(context)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = SessionPrefs.getInstance(context)

        /**
         * Uses the application context, so any screen's context leads to the same default file.
         */
        private fun store(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    }
}
