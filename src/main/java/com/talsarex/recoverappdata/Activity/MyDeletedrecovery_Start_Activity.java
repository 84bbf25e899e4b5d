/*
 * Fills a ViewPager2 with three fixed OnboardItem pages through OnboardAdapter. The button
 * replaces this screen with the notification permission screen.
 */
package com.talsarex.recoverappdata.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.talsarex.recoverappdata.OnboardAdapter;
import com.talsarex.recoverappdata.OnboardItem;
import com.talsarex.recoverappdata.R;

import java.util.Arrays;

/**
 * Onboarding: three slides on what the app does, and a start button that moves on to the
 * notification permission screen.
 */
public class MyDeletedrecovery_Start_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recovery_start_activity);
        EdgeToEdge.enable(this);

        ViewPager2 viewPager = findViewById(R.id.viewPager);
        // The three items are listed in the order the pages appear, each built from a heading and
        // a body text.
        viewPager.setAdapter(new OnboardAdapter(Arrays.asList(
                new OnboardItem("Scan your storage", "Find photos, videos, audio and other files on your phone and SD card."),
                new OnboardItem("Browse by folder", "Every file is grouped into albums by the folder it was found in."),
                new OnboardItem("Restore in one tap", "Check the files you want back and restore them into their own folder."))));

        findViewById(R.id.startBtn).setOnClickListener(v -> {
            startActivity(new Intent(MyDeletedrecovery_Start_Activity.this, NotificationPermissionActivity.class));
            // finish removes the onboarding from the back stack, so Back on the next screen does
            // not show it again.
            finish();
        });
    }
}
