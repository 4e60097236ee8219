package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the image cropper library (not served by the registry). Its crop screen is a
 * renderer this project does not rebuild: the screen here hands the chosen image back whole, as
 * a crop of the full image, under the result the app reads.
 */
public class CropImage {

    private static final String SOURCE = "crop_source";

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static CropImageView.CropResult getActivityResult(Intent data) {
        return data == null ? null : new CropImageView.CropResult(data.getParcelableExtra(SOURCE));
    }

    public static class ActivityBuilder {
        private final Uri source;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public Intent getIntent(Context context) {
            return new Intent(context, CropImageActivity.class).putExtra(SOURCE, source);
        }
    }

    public static class CropImageActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setResult(RESULT_OK, new Intent().putExtra(SOURCE, (Uri) getIntent().getParcelableExtra(SOURCE)));
            finish();
        }
    }
}
