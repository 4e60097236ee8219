/*
 * openFile turns a file into a content Uri through the app's FileProvider and asks the system for
 * an app that can view that type. showMessage shows a long toast.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a downloaded file in an app that shows its type, and shows short messages about files.
 */
public class FileHelper {

    public static void openFile(Context context, File file) throws IOException {
        // A missing file fails here, with its path as the message, before any Uri is built or
        // activity started.
        if (!file.exists()) throw new FileNotFoundException(file.getPath());
        Uri uri = FileProvider.getUriForFile(context, "interactive.ksi.com.alsoug.provider", file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // The read grant lets the chosen viewer open the content Uri. NEW_TASK lets a non-activity
        // Context start the activity.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
