// Stand-in for firebase-messaging's NotificationParams, kept with the RemoteMessage stand-in: reads
// the notification keys of a push bundle, which come as "gcm.n.<key>" or in the older form
// "gcm.notification.<key>".
package com.google.firebase.messaging;

import android.os.Bundle;

public class NotificationParams {
    private static final String PREFIX = "gcm.n.";
    private static final String OLD_PREFIX = "gcm.notification.";
    private final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A push carries a notification when its "e" (enable) key is "1". */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString(PREFIX + "e")) || "1".equals(bundle.getString(OLD_PREFIX + "e"));
    }

    public String getString(String key) {
        String value = bundle.getString(PREFIX + key);
        return value != null ? value : bundle.getString(OLD_PREFIX + key);
    }
}
