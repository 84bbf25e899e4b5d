// Stand-in for OneSignal push (outside push-notification service): there is no push service here.
package com.onesignal;

import android.util.Log;

/** Entry point of the push SDK; only the notification permission request is offered. */
public class OneSignal {
    private static final Notifications NOTIFICATIONS = new Notifications();

    public static Notifications getNotifications() {
        return NOTIFICATIONS;
    }

    /** Notification settings; with no push service the permission is never granted. */
    public static class Notifications {
        public void requestPermission(boolean fallbackToSettings, Continuation<Boolean> continuation) {
            Log.i("OneSignal", "requestPermission fallbackToSettings=" + fallbackToSettings);
            continuation.resume(false);
        }
    }
}
