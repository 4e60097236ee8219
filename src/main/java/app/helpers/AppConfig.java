package app.helpers;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

/**
 * App-wide settings. The server's base URL is a setting: the system property "app.base_url"
 * (tests and the start command point it at the stand-in server on this machine), else the site.
 */
public final class AppConfig {
    public static final String BASE_URL_PROPERTY = "app.base_url";
    private static final String DEFAULT_BASE_URL = "https://www.classifieds.example/";

    /** Appended to the pages opened in the in-app browser. */
    public static final String webViewParam = "?webview=1";
    /** Media type of the multipart form fields that are uploaded. */
    public static final String formDataType = "multipart/form-data";
    /** Preference keys of the profile counters and the user's name. */
    public static final String myAdsCountKey = "my_ads_count";
    public static final String myJobAdsCountKey = "my_job_ads_count";
    public static final String myCommentsCountKey = "my_comments_count";
    public static final String myAppliedJobsCountKey = "my_applied_jobs_count";
    public static final String USER_NAME = "full_name";

    public static boolean isDebugMode = false;
    public static boolean isFirstLaunch = false;
    /** The extras of the notification that opened the app, routed by the splash screen. */
    public static Bundle bundle;

    private AppConfig() {
    }

    public static String getFormDataType() {
        return formDataType;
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
