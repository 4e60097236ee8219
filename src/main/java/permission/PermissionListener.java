/*
 * Callback that receives either a grant or the list of permissions the user denied.
 */
package permission;

import java.util.List;

public interface PermissionListener extends com.gun0912.tedpermission.PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);

}
