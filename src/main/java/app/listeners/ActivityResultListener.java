/*
 * Callback for an activity result that receives the request code and Intent but no result code.
 */
package app.listeners;

import android.content.Intent;

public interface ActivityResultListener {
    void onResult(int requestCode, Intent data);
}
