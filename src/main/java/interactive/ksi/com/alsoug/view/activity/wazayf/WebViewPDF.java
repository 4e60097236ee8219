/*
 * Shows a PDF screen that places a PdfFragment in a container under a toolbar titled with the CV
 * string. onCreate stores the "filePath" extra in a static field, sets up the toolbar, then swaps
 * in the fragment.
 */
package interactive.ksi.com.alsoug.view.activity.wazayf;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import app.ui.ToolbarActivity;

import pdf.PdfFragment;

import interactive.ksi.com.alsoug.R;
import logging.Logger;

public class WebViewPDF extends ToolbarActivity {
    /**
     * A static field, so its value outlives the instance and keeps the previous value when a
     * launch has no extras.
     */
    public static String filePath;

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The back icon is tinted white with SRC_ATOP so only its drawn pixels take the color.
        final Drawable backIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_start, null);
        int white = getResources().getColor(R.color.color_white);
        backIcon.setColorFilter(white, PorterDuff.Mode.SRC_ATOP);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(backIcon);
        getSupportActionBar().setTitle(getString(R.string.my_cv));
        // The toolbar's back arrow goes through onBackPressed, the same path as the system back
        // button.
        toolbar.setNavigationOnClickListener(view -> onNavigationClicked(view));
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    protected void replaceFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, targetFragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_pdf);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Defaults to an empty string when the extras lack the key.
            filePath = getIntent().getExtras().getString("filePath", "");
            Logger.d( filePath );
        }
        initToolbar();
        PdfFragment fragment = new PdfFragment();
        replaceFragment(fragment);
    }
}
