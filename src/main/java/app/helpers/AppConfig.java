package app.helpers;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * App-wide settings. The server's base URL is a setting: the system property "app.base_url"
 * (tests and the start command point it at the stand-in server on this machine), else the site.
 */
public final class AppConfig {
    public static final String BASE_URL_PROPERTY = "app.base_url";
    private static final String DEFAULT_BASE_URL = "https://www.classifieds.example/";

    private AppConfig() {
    }

    /** The server's base URL, ending in "/". */
    public static String getBaseUrl(Context context) {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static String baseUrl(Context context) {
        return getBaseUrl(context);
    }

    /** The base URL in the user's language ("ar" unless language_key says otherwise), ending in "/". */
    public static String getLocalizedBaseUrl(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
                .getString("language_key", "ar");
        return getBaseUrl(context) + language + "/";
    }
}
