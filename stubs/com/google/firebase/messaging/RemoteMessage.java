// Stand-in for firebase-messaging's RemoteMessage and its RemoteMessage.Notification: the received
// push as its bundle; the receiving service fills the notification and the data map from it.
// firebase-messaging is on Maven Central, but the app's service reads and sets the fields that the
// real class keeps private and builds the Notification through its private constructor.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

public class RemoteMessage {
    public final Bundle bundle;
    public Notification notification;
    public ArrayMap<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The title and body of a push's notification payload. */
    public static class Notification {
        public final String title;
        public final String body;

        public Notification(NotificationParams params) {
            this.title = params.getString("title");
            this.body = params.getString("body");
        }
    }
}
