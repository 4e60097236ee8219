/*
 * Couples an Intent with an ActivityResultListener callback; both are set only in the constructor
 * and read back through getters, with no null checks.
 */
package app.activityresult;

import android.content.Intent;

import app.listeners.ActivityResultListener;

public class IntentRequest {
    private Intent intent;
    private ActivityResultListener callback;

    public IntentRequest(Intent intent, ActivityResultListener callback) {
        this.intent = intent;
        this.callback = callback;
    }

    public Intent getIntent() {
        return intent;
    }

    public ActivityResultListener getCallback() {
        return callback;
    }
}
