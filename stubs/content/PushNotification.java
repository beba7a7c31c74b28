// Stand-in for firebase-messaging's RemoteMessage.Notification (not served by Maven): the title and
// body of a push's notification payload.
package content;

import params.PushParams;

public class PushNotification {
    public final String title;
    public final String body;

    public PushNotification(PushParams params) {
        this.title = params.getString("title");
        this.body = params.getString("body");
    }
}
