// Stand-in for OneSignal push (outside push-notification service): there is no push service here.
package com.onesignal;

/** Ready-made continuations. */
public class Continue {
    /** A continuation that ignores its result. */
    public static <T> Continuation<T> none() {
        return result -> {
        };
    }
}
