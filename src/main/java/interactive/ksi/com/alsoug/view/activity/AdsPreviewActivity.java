/*
 * Shows a shareable link for an ad, built from the localized base URL plus a path passed in the
 * launching intent. It also lets the user share that link through a system chooser or copy it to
 * the clipboard. onCreate sets up the toolbar, reads the path into url, fills the preview text and
 * wires the click handlers. shareLink and copyUrl run later and depend on url and clipboardManager
 * having been set there.
 */
package interactive.ksi.com.alsoug.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textview.MaterialTextView;

import app.helpers.AppConfig;
import interactive.ksi.com.alsoug.R;
import app.ui.ToolbarActivity;

public class AdsPreviewActivity extends ToolbarActivity {
    MaterialTextView urlPreview;
    /**
     * Stays null unless the launching intent carries extras. It is read again by shareLink
     * whenever that runs.
     */
    String url=null;
    LinearLayoutCompat layoutShare;
    AppCompatImageView copyButton;
    Button goToAdvertButton;

    private ClipboardManager clipboardManager;
    private ClipData clipData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_preview);
        Toolbar toolbar=findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_start, null);
        // SRC_ATOP paints white only over the icon's opaque pixels, so the arrow shape stays and
        // only its colour changes.
        icon.setColorFilter(getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setTitle(getString(R.string.title_activity_share));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(icon);
        // Tapping the toolbar arrow behaves the same as the system back action.
        toolbar.setNavigationOnClickListener(this::goBack);

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            // The path arrives under the key "uri". Only the path is passed; the base URL is added
            // here, so the same path resolves against whichever localized base is current.
            url = extras.getString("uri");
        }

        layoutShare=findViewById(R.id.layout_share);

        layoutShare.setOnClickListener(this::shareLink);

        urlPreview=findViewById(R.id.tv_preview_url);

        urlPreview.setText(AppConfig.getLocalizedBaseUrl(this) + url);

        clipboardManager=(ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        copyButton=findViewById(R.id.iv_button_copy);

        copyButton.setOnClickListener(this::copyUrl);

        goToAdvertButton=findViewById(R.id.btn_go_to_advert);

    }
    private void goBack(View view)
    {
        onBackPressed();
    }

    private void shareLink(View view)
    {
        Bundle bundle = new Bundle();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Builds the same string that the preview shows, but recomputes it from the base URL and
        // url instead of reading the text view.
        sendIntent.putExtra(Intent.EXTRA_TEXT, AppConfig.getLocalizedBaseUrl(this) + url);
        startActivity(Intent.createChooser(sendIntent, "Choose app"));
    }

    private void copyUrl(View view)
    {
        // Copies exactly what the preview displays, so the clipboard matches what the user sees.
        String content=urlPreview.getText().toString();
        clipData=ClipData.newPlainText("url",content);
        clipboardManager.setPrimaryClip(clipData);

        Toast.makeText(getApplicationContext(),"Text Copied", Toast.LENGTH_LONG).show();
    }


}
