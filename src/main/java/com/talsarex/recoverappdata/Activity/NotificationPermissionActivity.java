/*
 * Asks for notification permission through OneSignal and then lets the user move on to
 * GalleryData. The first button fires the OneSignal prompt, hides itself and shows the second
 * button 2 seconds later, and the second button opens GalleryData. onRequestPermissionsResult also
 * opens GalleryData for request code 1, whatever the result, and then closes this screen.
 */
package com.talsarex.recoverappdata.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.talsarex.recoverappdata.R;

public class NotificationPermissionActivity extends AppCompatActivity {

    private static final int REQUEST_NOTIFICATION_PERMISSION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_permission);

        ImageView imageView = findViewById(R.id.notification_image);
        // Glide decodes the bell drawable as an animated GIF into the image view.
        Glide.with(this)
                .asGif()
                .load(R.drawable.bell_icon)
                .into(imageView);

        Button requestButton1 = findViewById(R.id.request_permission_button);
        Button requestButton2 = findViewById(R.id.request_permission_but2);

        // Request notification permission using OneSignal
        requestButton1.setOnClickListener(v ->
        {
            // Continue.none() passes no continuation, so the result of the prompt is not observed
            // here.
            OneSignal.getNotifications().requestPermission(false, Continue.none());
            requestButton1.setVisibility(View.GONE);  // Hide this button

            // Show the second button after a delay
            new Handler().postDelayed(() ->
                    requestButton2.setVisibility(View.VISIBLE), 2000); // 2-second delay
        });

        // Continue to the next screen
        requestButton2.setOnClickListener(v ->
        {
            // Opens GalleryData without finishing, so this screen stays on the back stack.
            openGallery();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant and denial both lead to openGallery() and then close this screen. Only request code
        // 1 is handled.
        if (requestCode == REQUEST_NOTIFICATION_PERMISSION)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                openGallery();
            }
            else
            {
                openGallery();
            }
            finish();
        }
    }

    /**
     * Reads "isFirstTime" (default true) but never writes it, and both branches start GalleryData
     * the same way.
     */
    public void openGallery() {
        SharedPreferences preferences = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        boolean isFirstTime = preferences.getBoolean("isFirstTime", true);
        if (isFirstTime) {
            Intent intent = new Intent(NotificationPermissionActivity.this, GalleryData.class);
            startActivity(intent);
        } else {
            startActivity(new Intent(NotificationPermissionActivity.this, GalleryData.class));
        }
    }
}
