package com.talsarex.recoverappdata.Activity;

import android.app.Application;

/**
 * The app's Application class. It holds the callback the app open ad manager calls once its ad is
 * done or could not be shown.
 */
public class MyDeletedrecovery_MyApplication extends Application {

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
}
