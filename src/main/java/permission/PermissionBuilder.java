/*
 * Fluent builder that requests Android runtime permissions through TedPermission's activity.
 * Callers chain the setters, typed by the subclass parameter T, to give a listener and permission
 * names, then call startPermissionActivity. That method checks both inputs, reports a grant at
 * once on devices below API 23, and otherwise launches TedPermissionActivity with every option
 * passed as intent extras. Context and default button texts are read when the builder is created.
 */
package permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.gun0912.tedpermission.util.ObjectUtils;

public abstract class PermissionBuilder<T extends PermissionBuilder> {

    //region [ PRIVATE ]

    private final Context context = TedPermissionProvider.context;

    //endregion

    //region [ OPTIONS ]

    private String[] permissions;
    private CharSequence rationaleTitle;
    private CharSequence rationaleMessage;
    private CharSequence denyTitle;
    private CharSequence denyMessage;
    private CharSequence settingButtonText;
    /**
     * Shows a settings button on the deny dialog unless it is turned off.
     */
    private boolean settingButton = true;
    /**
     * Read during construction, so TedPermissionProvider.context must already be set when any
     * builder is created.
     */
    private CharSequence deniedDialogCloseText = context.getString(StringResources.deniedCloseTextRes);
    private CharSequence rationaleConfirmText = context.getString(StringResources.rationaleConfirmTextRes);
    private PermissionListener permissionListener;
    private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    //endregion

    //region [ PROTECTED ]

    protected void startPermissionActivity() {
        // A listener and at least one permission are both required; a null or empty array fails
        // like a missing one.
        if (permissionListener == null) {
            throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
        } else if (ObjectUtils.isEmpty(permissions)) {
            throw new IllegalArgumentException("You must setPermissions() on TedPermission");
        }

        // Below API 23 permissions are granted at install time, so the listener is told of success
        // and no screen is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionListener.onPermissionGranted();
            return;
        }

        Intent intent = new Intent(context, TedPermissionActivity.class);

        intent.putExtra("permissions", permissions);
        intent.putExtra("rationale_title", rationaleTitle);
        intent.putExtra("rationale_message", rationaleMessage);
        intent.putExtra("deny_title", denyTitle);
        intent.putExtra("deny_message", denyMessage);
        intent.putExtra("package_name", context.getPackageName());
        intent.putExtra("setting_button", settingButton);
        intent.putExtra("denied_dialog_close_text", deniedDialogCloseText);
        intent.putExtra("rationale_confirm_text", rationaleConfirmText);
        intent.putExtra("setting_button_text", settingButtonText);
        intent.putExtra("screen_orientation", screenOrientation);

        // NEW_TASK is required because the context may not be an activity; NO_USER_ACTION stops
        // the launch from counting as the user leaving the current activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);

        TedPermissionActivity.startActivity(context, intent, permissionListener);

        // Permissions are marked as requested as soon as the screen is launched, before the user
        // answers.
        PermissionStore.markRequested(permissions);
    }

    //endregion

    //region // [ BUILDER METHODS ]

    public T setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
        // The unchecked cast keeps the subclass type, so chained calls can reach the subclass's
        // own setters.
        return (T) this;
    }

    public T setPermissions(String... permissions) {
        this.permissions = permissions;
        return (T) this;
    }

    //endregion
}
