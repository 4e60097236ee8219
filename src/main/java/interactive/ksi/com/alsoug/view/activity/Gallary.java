/*
 * Shows the gallery layout under a toolbar and closes itself as soon as it is paused.
 */
package interactive.ksi.com.alsoug.view.activity;

import android.os.Bundle;

import app.ui.ToolbarActivity;

import interactive.ksi.com.alsoug.R;

public class Gallary extends ToolbarActivity {
    private final String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallary);
        setupToolbar(title);

    }

    /**
     * Finishing here removes the screen whenever it leaves the foreground, so coming back needs a
     * new launch.
     */
    @Override
    public void onPause() {
        super.onPause();
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
