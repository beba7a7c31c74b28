package com.solvonix.statussaver.whatsappstatussaver;

import compat.AudioAttributesHelper;
import compat.NotificationBuilder;
import compat.PictureStyle;

import content.PushNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import params.PushParams;

import com.solvonix.statussaver.whatsappstatussaver.Activity.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import channels.ChannelHelper;

import collection.DataMap;
import collection.SimpleMap;

import push.PushMessage;

/**
 * Builds and posts a system notification for each push that carries a notification payload;
 * data-only pushes are only converted to a data map.
 */
public class FirebaseMessagingServices extends FirebaseMessagingService {
    public final String pictureKey;
    public int notificationCounter;
    public FirebaseMessagingServices() {
        this.pictureKey="picture";
        this.notificationCounter=0;
    }
    @Override
    public final void onMessageReceived(PushMessage message) {
        // When the notification is absent, it is rebuilt from the raw bundle, but only if the
        // bundle marks itself as a notification.
        if (message.notification == null) {
            Bundle bundle = message.bundle;
            if (PushParams.isNotification(bundle)) {
                message.notification = new PushNotification(new PushParams(bundle));
            }
        }
        PushNotification pushNotification = message.notification;
        if (message.data == null) {
            Bundle bundle2 = message.bundle;
            DataMap dataMap = new DataMap();
            // Keep only the string extras that are not reserved by the messaging library.
            for (String key : bundle2.keySet()) {
                Object obj = bundle2.get(key);
                if (obj instanceof String) {
                    String value = (String) obj;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, value);
                    }
                }
            }
            message.data = dataMap;
        }
        SimpleMap map = message.data;
        // Messages without a notification payload stop here and post nothing.
        if (pushNotification!=null){
            String newAppLink = (String) map.getOrDefault("new_app_link", null);

            Bundle data=new Bundle();
            // A missing picture key yields null, which is still stored in the extras; the download
            // below skips null or empty values.
            String url=(String) map.getOrDefault(this.pictureKey,null);
            data.putString(this.pictureKey, url);

            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtras(data);
            intent.putExtra("new_app_link", newAppLink);

            // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
            // PendingIntent, whose extras are replaced by the latest message's.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationBuilder builder;
            // The channel id must be the same string used to create the channel below, or the
            // notification will not be posted on API 26 and later.
            builder = new NotificationBuilder(this,this.getString(2131886304));

            Notification notification=builder.notification;
            builder.contentTitle = NotificationBuilder.limitLength(pushNotification.title);
            builder.contentText = NotificationBuilder.limitLength(pushNotification.body);
            builder.setAutoCancel(true);
            notification.sound = RingtoneManager.getDefaultUri(2);

            notification.audioStreamType = -1;
            notification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), 4), 5));

            builder.contentIntent = contentIntent;
            Bitmap notificationIcon = BitmapFactory.decodeResource(this.getResources(), 2131689474);
            builder.setLargeIcon(notificationIcon);
            // -65536 is 0xFFFF0000 in ARGB: opaque red.
            notification.ledARGB = -65536;
            notification.ledOnMS = 1000;
            notification.ledOffMS = 300;
            // Clears bit 0 and sets it again, so bit 0 always ends up set whatever flags were
            // there.
            notification.flags = (notification.flags & -2) | 1;
            notification.defaults = 2;

            // The counter lives in this service instance, so it restarts at 1 whenever the service
            // is recreated.
            this.notificationCounter++;
            builder.number = this.notificationCounter;
            notification.icon = 2131689474;

            // A failed or malformed image URL (MalformedURLException is an IOException) only drops
            // the picture; the notification is still posted.
            try {
                if (url != null && !url.isEmpty()) {
                    URL url2 = new URL(url);
                    InputStream input = url2.openConnection().getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(input);
                    PictureStyle bigPictureStyle = new PictureStyle();
                    // An undecodable image still installs the style, with a null picture but with
                    // the summary text.
                    if (bitmap != null) {
                        IconCompat icString = new IconCompat(1);
                        icString.mObj1 = bitmap;
                        bigPictureStyle.picture = icString;
                    } else {
                        bigPictureStyle.picture = null;
                    }
                    bigPictureStyle.summaryText = NotificationBuilder.limitLength(pushNotification.body);
                    bigPictureStyle.summaryTextSet = true;
                    builder.setStyle(bigPictureStyle);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");

            // The channel must exist before notify on API 26 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelHelper.prepare();
                NotificationChannel notificationChannel = ChannelHelper.createChannel(this.getString(2131886304));
                ChannelHelper.applyDescription(notificationChannel);
                ChannelHelper.applyLights(notificationChannel);
                ChannelHelper.applyLightColor(notificationChannel);
                ChannelHelper.applyVibration(notificationChannel);
                ChannelHelper.applyBadge(notificationChannel);
                ChannelHelper.applyLockscreenVisibility(notificationChannel);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // Fixed id 0 means each new push replaces the previous notification instead of adding
            // one.
            notificationManager.notify(0, builder.build());
        }
    }
}
