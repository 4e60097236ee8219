package helpers;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import org.json.JSONObject;

import java.util.function.BiConsumer;

import app.resid.ToastUtils;
import interactive.ksi.com.alsoug.R;

/**
 * Signs in through Facebook and hands the user's profile and access code to the screen. The
 * Facebook SDK's sign-in can't be had here (see com.facebook.login.LoginManager), so every
 * sign-in ends as cancelled and the callback is not called.
 */
public class FacebookHelper {

    public void login(Activity activity, BiConsumer<JSONObject, String> onSignedIn) {
        ToastUtils.error(activity, activity.getString(R.string.facebook_canceled), Toast.LENGTH_SHORT).show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
