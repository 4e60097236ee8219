// Stand-in for the Facebook SDK's entry point: no Facebook server or app id can be had. Initializing
// keeps the application context and starts the SDK's ANR reporting (app.anr), as the SDK does.
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.anr.AnrReporter;

public final class FacebookSdk {
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
        AnrReporter.start();
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            throw new FacebookException("The SDK has not been initialized");
        }
        return applicationContext;
    }

    /** The manifest's com.facebook.sdk.AutoLogAppEventsEnabled meta-data, true when absent. */
    public static boolean getAutoLogAppEventsEnabled() {
        try {
            Context context = getApplicationContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null || info.metaData.getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
