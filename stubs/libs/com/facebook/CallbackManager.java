// Stand-in for the Facebook SDK's callback manager: it hands the result of the sign-in screen to
// the callback registered for it (one callback per request; a later registration replaces it).
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new Impl();
        }
    }

    /** The SDK's own manager; LoginManager registers the sign-in callback on it. */
    final class Impl implements CallbackManager {
        public static final int LOGIN_REQUEST_CODE = 64206;
        private FacebookCallback<LoginResult> loginCallback;

        public void registerLoginCallback(FacebookCallback<LoginResult> callback) {
            loginCallback = callback;
        }

        /** A sign-in that came back OK gives the current access token; any other result is a cancel. */
        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != LOGIN_REQUEST_CODE || loginCallback == null) return false;
            AccessToken token = AccessToken.getCurrentAccessToken();
            if (resultCode == Activity.RESULT_OK && token != null) loginCallback.onSuccess(new LoginResult(token));
            else loginCallback.onCancel();
            return true;
        }
    }
}
