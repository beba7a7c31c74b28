// Stand-in for firebase-messaging's FirebaseMessagingService, kept with the RemoteMessage stand-in
// that it hands over (no push server here).
// Android hands a push to the declared service as an intent whose extras are the push; this
// service turns each such intent into a RemoteMessage and calls onMessageReceived off the main
// thread, as the real one does, then stops itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction()) && intent.getExtras() != null) {
            executor.execute(() -> {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
                stopSelf(startId);
            });
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
