/*
 * Turns incoming push messages into a system notification that opens MainActivity.
 * onMessageReceived first fills in a missing notification part or data map from the raw bundle.
 * Only when a notification part exists does it build a tap intent with the picture and
 * new_app_link extras, fetch the picture for a big-picture style, ensure the channel exists and
 * post under id 0. Data-only messages produce no notification.
 */
package com.solvonix.statussaver.whatsappstatussaver;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.NotificationParams;

import com.solvonix.statussaver.whatsappstatussaver.Activity.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessagingServices extends FirebaseMessagingService {
    public final String pictureKey;
    /**
     * Counts notifications posted by this service instance and supplies the badge number; it is
     * kept only in memory.
     */
    public int notificationCounter;
    public FirebaseMessagingServices() {
        this.pictureKey="picture";
        this.notificationCounter=0;
    }
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        if (message.notification == null) {
            Bundle bundle = message.bundle;
            if (NotificationParams.isNotification(bundle)) {
                message.notification = new RemoteMessage.Notification(new NotificationParams(bundle));
            }
        }
        RemoteMessage.Notification pushNotification = message.notification;
        if (message.data == null) {
            Bundle bundle2 = message.bundle;
            ArrayMap<String, String> dataMap = new ArrayMap<>();
            // Keep only the string extras that are not reserved by the messaging library.
            for (String key : bundle2.keySet()) {
                Object obj = bundle2.get(key);
                if (obj instanceof String) {
                    String value = (String) obj;
                    // Example: string extras "picture" and "gcm.n.title" leave only "picture" in
                    // the map, and values that are not strings are dropped as well.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, value);
                    }
                }
            }
            message.data = dataMap;
        }
        SimpleArrayMap<String, String> map = message.data;
        if (pushNotification!=null){
            // A missing key yields null, and the null is still put on the intent.
            String newAppLink = map.getOrDefault("new_app_link", null);

            Bundle data=new Bundle();
            String url=map.getOrDefault(this.pictureKey,null);
            data.putString(this.pictureKey, url);

            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtras(data);
            intent.putExtra("new_app_link", newAppLink);

            // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
            // PendingIntent, whose extras are replaced by the latest message. A mutability flag is
            // required from API 31.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder builder;
            builder = new NotificationCompat.Builder(this,this.getString(R.string.notification_channel_id));

            builder.setContentTitle(pushNotification.title);
            builder.setContentText(pushNotification.body);
            builder.setAutoCancel(true);
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            builder.setContentIntent(contentIntent);
            Bitmap notificationIcon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            builder.setLargeIcon(notificationIcon);
            // Setting the lights also sets the show-lights flag.
            builder.setLights(Color.RED, 1000, 300);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);

            this.notificationCounter++;
            builder.setNumber(this.notificationCounter);
            builder.setSmallIcon(R.mipmap.ic_launcher);

            try {
                // The picture is downloaded synchronously on the thread running onMessageReceived.
                // An undecodable stream gives a null bitmap, and a malformed URL or I/O error
                // (both IOExceptions) only skips the big-picture style.
                if (url != null && !url.isEmpty()) {
                    URL pictureUrl = new URL(url);
                    InputStream input = pictureUrl.openConnection().getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(input);
                    input.close();
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    if (bitmap != null) {
                        bigPictureStyle.bigPicture(bitmap);
                    } else {
                        bigPictureStyle.bigPicture(null);
                    }
                    bigPictureStyle.setSummaryText(pushNotification.body);
                    builder.setStyle(bigPictureStyle);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // On API 26 and up the channel must exist before notify, or the notification is not
            // shown. Creating it again with the same id does not change the importance, lights or
            // vibration of an existing channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence channelName = getApplicationInfo().loadLabel(getPackageManager());
                NotificationChannel notificationChannel = new NotificationChannel(this.getString(R.string.notification_channel_id), channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription(channelName.toString());
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableVibration(true);
                notificationChannel.setShowBadge(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // The fixed id 0 makes each new notification replace the previous one instead of
            // stacking.
            notificationManager.notify(0, builder.build());
        }
    }
}
