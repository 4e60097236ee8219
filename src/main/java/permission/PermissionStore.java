package permission;

import android.content.Context;
import android.content.SharedPreferences;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

/**
 * Records that permissions have been asked for once, in the preferences that the library's
 * TedPermissionUtil.canRequestPermission reads (the library's own setter is package-private).
 */
final class PermissionStore {

    private PermissionStore() {
    }

    static void markRequested(String[] permissions) {
        SharedPreferences.Editor editor = TedPermissionProvider.context
                .getSharedPreferences("PREFS_NAME_PERMISSION", Context.MODE_PRIVATE).edit();
        for (String permission : permissions) {
            editor.putBoolean("IS_FIRST_REQUEST_" + permission, false);
        }
        editor.apply();
    }
}
