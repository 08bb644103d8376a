/*
 * Reads the title, text and image address from the message's data map. On Android 8.0 and later it
 * registers the channel, then builds an auto-cancelling notification on that channel. The builder,
 * the text and the image address then go to NotificationImageTask, which does the rest.
 */
package com.quavaza.powerbyzerocode;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import unnamed.StringDecoder;

/* Push messages: builds the notification and hands it to NotificationImageTask with the image address */

public class FCMService extends FirebaseMessagingService {

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		Map<String, String> data = remoteMessage.getData();
		String channelId = StringDecoder.decode("");
		String title = data.get(StringDecoder.decode(""));
		String text = data.get(StringDecoder.decode(""));
		String imageUrl = data.get(StringDecoder.decode(""));
		// Channels exist only from API 26, and creating a channel whose id already exists does not
		// make a second one, so this can run on every message.
		if (Build.VERSION.SDK_INT >= 26) {
			getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(channelId, StringDecoder.decode(""), NotificationManager.IMPORTANCE_HIGH));
		}
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
				.setSmallIcon(R.drawable.ic_notification)
				.setContentTitle(title)
				.setContentText(text)
				.setAutoCancel(true);
		new NotificationImageTask(this, builder, text).execute(new String[]{imageUrl});
	}
}
