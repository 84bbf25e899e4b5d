// Stand-in for OneSignal push (outside push-notification service): there is no push service here.
package com.onesignal;

/** Receives the result of an asynchronous OneSignal call. */
public interface Continuation<T> {
    void resume(T result);
}
