/*
 * Runs permission requests from a PermissionBuilder through TedPermissionActivity under
 * Robolectric and checks what the listener hears. The ask helper builds a request, picks up the
 * activity intent it started and sets that activity up. The test then answers the recorded
 * permission request itself, and every listener callback appends to results in order.
 */
package permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.TedPermissionUtil;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionBuilderTest {
    /**
     * Robolectric's application: its shadow records the activities started from it and can grant
     * permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startProvider() {
        // A device creates the manifest's providers when the app starts; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(TedPermissionProvider.class);
    }
    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in each
     * test.
     */
    private final List<String> results = new ArrayList<>();

    private final PermissionListener listener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            results.add("granted");
        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
            results.add("denied " + deniedPermissions);
        }
    };

    /**
     * Its type argument is Request itself, so each setter returns a Request and the chain can end
     * in ask().
     */
    static final class Request extends PermissionBuilder<Request> {
        void ask() {
            startPermissionActivity();
        }
    }

    /**
     * Robolectric only records a started activity, so the helper takes the next recorded intent
     * and builds TedPermissionActivity from it. By the end of setup(), which carries the activity
     * through creation and resume, it has made its permission request.
     */
    private ActivityController<TedPermissionActivity> ask(String permission) {
        new Request().setPermissionListener(listener).setPermissions(permission).ask();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(TedPermissionActivity.class, intent).setup();
    }

    @Test
    public void asksForThePermissionsAndReportsDeniedThenGranted() {
        TedPermissionActivity activity = ask(Manifest.permission.CAMERA).get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // No system dialog appears under Robolectric, so the test hands back the recorded request
        // code and permissions with a denial.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // The denied list appears as List.toString formats it.
        assertEquals(List.of("denied [android.permission.CAMERA]"), results);
        assertFalse(TedPermissionUtil.canRequestPermission(activity, Manifest.permission.CAMERA));

        // The second request finds camera already granted, and its answer lands at index 1, after
        // the earlier denial.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ask(Manifest.permission.CAMERA);
        assertEquals("granted", results.get(1));
        assertFalse(new DeniedPermissions(List.of(Manifest.permission.CAMERA)).isEmpty());
    }

    @Test
    public void refusesARequestWithoutListenerOrPermissions() {
        assertThrows(IllegalArgumentException.class, () -> new Request().setPermissions(Manifest.permission.CAMERA).ask());
        assertThrows(IllegalArgumentException.class, () -> new Request().setPermissionListener(listener).setPermissions().ask());
    }
}
