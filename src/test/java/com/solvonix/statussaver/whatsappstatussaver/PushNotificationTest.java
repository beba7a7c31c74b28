package com.solvonix.statussaver.whatsappstatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.solvonix.statussaver.whatsappstatussaver.Activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import com.google.firebase.messaging.RemoteMessage;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private static Bundle push(String title) {
        Bundle bundle = new Bundle();
        if (title != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", "Body of " + title);
        }
        bundle.putString("from", "sender");
        bundle.putString("google.message_id", "m1");
        return bundle;
    }

    /** Hands the push to the declared service as Android does and waits until it has handled it. */
    private static List<Notification> receive(Bundle bundle) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()).putExtras(bundle);
        assertNotNull(context.getPackageManager().resolveService(intent, 0));
        ServiceController<FirebaseMessagingServices> controller = Robolectric.buildService(FirebaseMessagingServices.class, intent);
        FirebaseMessagingServices service = controller.create().startCommand(0, 1).get();
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(50);
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void notificationPushPostsNotificationThatOpensTheApp() throws Exception {
        List<Notification> posted = receive(push("Hello"));

        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Body of Hello", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.notification_channel_id), notification.getChannelId());
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void pictureServedLocallyBecomesTheBigPicture() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/picture.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            Bundle bundle = push("With picture");
            bundle.putString("picture", "http://127.0.0.1:" + server.getAddress().getPort() + "/picture.png");
            Notification notification = receive(bundle).get(0);

            assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
            assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void newAppLinkLeadsToTheStoreListing() throws Exception {
        Bundle bundle = push("New app");
        bundle.putString("new_app_link", "com.example.other");
        Intent opened = shadowOf(receive(bundle).get(0).contentIntent).getSavedIntent();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).create().get();

        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.other"), store.getData());
        assertTrue(main.isFinishing());
    }

    @Test
    public void dataOnlyPushPostsNothing() throws Exception {
        Bundle bundle = push(null);
        bundle.putString("new_app_link", "com.example.other");

        assertTrue(receive(bundle).isEmpty());
    }

    @Test
    public void reservedKeysStayOutOfTheData() {
        Bundle bundle = push("Keys");
        bundle.putString("gcm.notification.sound", "default");
        bundle.putString("message_type", "gcm");
        bundle.putString("collapse_key", "c");
        bundle.putString("picture", "");
        RemoteMessage message = new RemoteMessage(bundle);

        Robolectric.buildService(FirebaseMessagingServices.class).create().get().onMessageReceived(message);

        assertEquals(1, message.data.size());
        assertEquals("", message.data.get("picture"));
    }
}
