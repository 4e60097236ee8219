/*
 * Builds and posts system notifications for push messages. The static showNotification overloads
 * assemble each notification: with an image URL they download the bitmap and use a big-picture
 * style, otherwise a big-text style. They also set the default notification sound, make sure the
 * channel exists on Android O and later, and post under id 0. Instance methods feed map entries or
 * app defaults into them.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import interactive.ksi.com.alsoug.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import logging.Logger;

class NotificationHelper {

	/**
	 * Channel used by the instance methods that take no channel arguments.
	 */
	private static final String defaultChannelId = "id_notifications";
	private static final String defaultChannelName = "name_notifications";

	/**
	 * Stays null after the no-argument constructor. showNotification(PendingIntent, Map) and
	 * showDefault read it, so they need the Context constructor.
	 */
	private Context context;

	NotificationHelper() {
	}

	NotificationHelper(Context context) {
		this.context = context;
	}

	/**
	 * Blocking network read on the caller's thread. It returns null on IOException, and also when
	 * BitmapFactory cannot decode the stream.
	 */
	private static Bitmap downloadBitmap(String url) {
		try {
			// The connection is wrapped by Firebase Performance monitoring before use.
			final HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
			try {
				connection.setDoInput(true);
				connection.connect();
				try (final InputStream input = connection.getInputStream()) {
					return BitmapFactory.decodeStream(input);
				}
			} finally {
				// Runs after the stream closes, on success and on failure alike.
				connection.disconnect();
			}
		} catch (IOException e) {
			Logger.log(e);
			return null;
		}
	}

	static void showNotification(Context context, String title, String body, String iconUrl, Intent intent, String channelId, String channelName) {
		// Request code 0 with FLAG_UPDATE_CURRENT means a matching earlier PendingIntent gets its
		// extras replaced. FLAG_IMMUTABLE keeps the intent from being changed by the receiver.
		showNotification(context, title, body, iconUrl, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE), channelId, channelName);
	}

	static void showNotification(Context context, String title, String body, String iconUrl, PendingIntent pendingIntent, String channelId, String channelName) {
		final Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		final NotificationCompat.Builder builder =
				new NotificationCompat.Builder(context, channelId);

		// A missing map entry arrives as the text "null" through String.valueOf, so it counts as
		// no image just like an empty string.
		if (!(iconUrl.isEmpty() || iconUrl.equals("null"))) {
			builder.setLargeIcon(downloadBitmap(iconUrl))
					.setStyle(
							new NotificationCompat.BigPictureStyle()
									.bigPicture(downloadBitmap(iconUrl))
									.bigLargeIcon(null)
					);
		}

		builder.setSmallIcon(R.mipmap.ic_launcher)
				.setContentTitle(title)
				.setContentText(body);

		// Without an image, the body can expand to its full length.
		if (iconUrl.isEmpty() || iconUrl.equals("null")) {
			builder.setStyle(new NotificationCompat.BigTextStyle().bigText(body));
		}

		builder.setAutoCancel(true)
				.setSound(soundUri)
				.setContentIntent(pendingIntent);

		final NotificationManager notificationManager;
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// Channels exist only from Android O. On older versions channelId is ignored, and
		// channelName is unused.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			final NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
			notificationManager.createNotificationChannel(channel);
		}

		if (notificationManager != null) {
			// Fixed id 0, so each new notification replaces the one already shown.
			notificationManager.notify(0, builder.build());
		}
	}

	/**
	 * Shows the push data's title, body and image_url; tapping fires the given intent.
	 */
	void showNotification(PendingIntent pendingIntent, Map<String, String> data) {
		showNotification(context,
				String.valueOf(data.get("title")),
				String.valueOf(data.get("body")),
				String.valueOf(data.get("image_url")),
				pendingIntent, defaultChannelId, defaultChannelName);
	}

	/**
	 * For data without the fields a handler needs: the app's name, and a tap opens the app.
	 */
	void showDefault() {
		// Empty body and icon URL take the big-text path with no download.
		showNotification(context, context.getString(R.string.app_name), "", "",
				context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()),
				defaultChannelId, defaultChannelName);
	}

	/**
	 * Same behaviour as showDefault.
	 */
	void showFallbackNotification() {
		showDefault();
	}

	/**
	 * Uses the given context and channel instead of the stored ones.
	 */
	void showFromMessage(Context context, Map<String, String> data, String channelId, String channelName, Intent intent) {
		showNotification(context,
				String.valueOf(data.get("title")),
				String.valueOf(data.get("body")),
				String.valueOf(data.get("image_url")),
				intent, channelId, channelName);
	}
}
