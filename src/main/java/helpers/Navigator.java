package helpers;

import android.app.Activity;
import android.content.Intent;

import interactive.ksi.com.alsoug.ui.addAdvert.AddAdvertsOldActivity;

/**
 * Opens the advert posting screen, telling it which screen the user came from.
 */
public class Navigator {

    public static void open(Activity activity, String fromWhere) {
        activity.startActivity(new Intent(activity, AddAdvertsOldActivity.class).putExtra("from_where", fromWhere));
    }
}
