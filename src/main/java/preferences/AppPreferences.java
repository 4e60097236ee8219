/*
 * Static helpers that all return the same default SharedPreferences. getPreferences does the
 * lookup, and the other five methods only delegate to it.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** The app's default SharedPreferences (language_key and the other settings), under each name the screens use. */
public final class AppPreferences {

    /**
     * The private constructor means the class is reached only through its static methods.
     */
    private AppPreferences() {
    }

    public static SharedPreferences getPreferences(Context context) {
        // The lookup uses the application context, so the result does not depend on which Activity
        // or other context the caller passes in.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static SharedPreferences getDefault(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getInstance(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences get(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences from(Context context) {
        return getPreferences(context);
    }
}
