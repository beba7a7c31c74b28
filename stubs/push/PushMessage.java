// Stand-in for firebase-messaging's RemoteMessage (not served by Maven): the received push as its
// bundle; the receiving service fills the notification and the data map from it.
package push;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import content.PushNotification;

public class PushMessage {
    public final Bundle bundle;
    public PushNotification notification;
    public ArrayMap<String, String> data;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
