/*
 * Turns push payloads into a started AddAdvertsOldActivity (handleBundle) or a notification on the
 * post-advert channel (handleMessage). Both build an intent marked as coming from push
 * notifications, with FLAG_ACTIVITY_CLEAR_TOP. category_id carries the payload's value when title,
 * body and category_id are all present, otherwise an empty string.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import interactive.ksi.com.alsoug.ui.addAdvert.AddAdvertsOldActivity;

import java.util.Map;

public class PushNotificationHandler extends NotificationHelper {

	/**
	 * Own copy of the context; the parent's field stays null because the implicit super() call
	 * uses its no-argument constructor.
	 */
	private final Context context;
	private final String postChannelId = "id_post_advert";
	private final String postChannelName = "name_post_advert";

	public PushNotificationHandler(Context context) {
		this.context = context;
	}

	private Intent buildDefaultIntent() {
		final Intent intent = new Intent(context, AddAdvertsOldActivity.class);
		intent.putExtra("from_where", "push_notifications");
		// CLEAR_TOP brings an existing AddAdvertsOldActivity forward and removes activities above
		// it in the task.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("category_id", "");
		return intent;
	}

	private Intent buildIntentForCategory(String advertId) {
		final Intent intent = new Intent(context, AddAdvertsOldActivity.class);
		intent.putExtra("from_where", "push_notifications");
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("category_id", advertId);
		return intent;
	}

	/**
	 * A missing image_url becomes "null" here, which the helper treats as no image.
	 */
	private void showWithIntent(Map<String, String> data, Intent intent) {
		final String title = String.valueOf(data.get("title"));
		final String body = String.valueOf(data.get("body"));
		final String iconUrl = String.valueOf(data.get("image_url"));

		showNotification(context,
				title,
				body,
				iconUrl, intent, postChannelId, postChannelName);
	}

	public void handleBundle(Bundle extras) {
		Intent intent;
		// All three keys must be non-null. A bundle missing any one opens the screen with an empty
		// category_id.
		if (extras.get("title") != null && extras.get("body") != null && extras.get("category_id") != null) {
			intent = buildIntentForCategory(String.valueOf(extras.get("category_id")));
		} else {
			intent = new Intent(context, AddAdvertsOldActivity.class);
			intent.putExtra("from_where", "push_notifications");
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("category_id", "");
		}

		context.startActivity(intent);
	}

	public void handleMessage(Map<String, String> data) {
		// Both branches post on the post-advert channel; only the tap target's category_id
		// differs.
		if (data.get("title") != null && data.get("body") != null && data.get("category_id") != null) {
			showWithIntent(data, buildIntentForCategory(data.get("category_id")));
		} else {
			showFromMessage(context, data, postChannelId, postChannelName, buildDefaultIntent());
		}
	}
}
