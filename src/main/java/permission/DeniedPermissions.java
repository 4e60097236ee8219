/*
 * Holds the names of denied permissions and records at construction whether the list was null or
 * empty, which isEmpty then reports.
 */
package permission;

import java.util.List;

import com.gun0912.tedpermission.util.ObjectUtils;

public class DeniedPermissions {

    //region [ PRIVATE ]

    private List<String> permissions;
    private boolean empty;

    //endregion

    //region [ CONSTRUCTOR ]

    public DeniedPermissions(List<String> permissions) {
        this.empty = ObjectUtils.isEmpty(permissions);
        this.permissions = permissions;
    }

    //endregion

    public boolean isEmpty() {
        return empty;
    }
}
