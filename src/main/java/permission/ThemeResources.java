package permission;

import com.gun0912.tedpermission.R;

/**
 * The library's transparent permission theme.
 */
public final class ThemeResources {

    //region [ PROPERTIES ]

    public static final int themeRes = R.style.Theme_Transparent_Permission;

    //endregion
}
