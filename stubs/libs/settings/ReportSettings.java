// Stand-in for the Facebook SDK's report settings: reports are off until the SDK is initialized,
// since their files live in its application context.
package settings;

import com.facebook.FacebookSdk;

public final class ReportSettings {
    private ReportSettings() {
    }

    public static boolean isDisabled() {
        return !FacebookSdk.isInitialized();
    }
}
