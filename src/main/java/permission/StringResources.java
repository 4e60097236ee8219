package permission;

import com.gun0912.tedpermission.R;

/**
 * These ids are passed to Context.getString, so they name the library's string resources, linked into this app's.
 */
public final class StringResources {

    //region [ PROPERTIES ]

    public static final int deniedCloseTextRes = R.string.tedpermission_close;
    public static final int rationaleConfirmTextRes = R.string.tedpermission_confirm;
    public static final int settingButtonTextRes = R.string.tedpermission_setting;

    //endregion
}
