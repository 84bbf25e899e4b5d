/*
 * Home screen: it fills four counters from values kept in Deletedrecovery_Utils. Its start button
 * leads to the scanning screen either at once, when storage access is already granted, or through
 * the permission prompt and its result callback. Each album button opens the matching album
 * screen.
 */
package com.talsarex.recoverappdata.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Utils;

/**
 * Shows the totals of the last scan, starts a new scan once storage access is granted, and opens
 * the photo, video, audio and other albums.
 */
public class MyDeletedrecovery_Main_Activity extends AppCompatActivity {
    /**
     * Request code matched in onRequestPermissionsResult to tell this prompt's answer apart from
     * others.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 2;
    private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recovery_main_activity);
        EdgeToEdge.enable(this);

        ((TextView) findViewById(R.id.totalImage)).setText(Deletedrecovery_Utils.noOfImage);
        ((TextView) findViewById(R.id.totalVideo)).setText(Deletedrecovery_Utils.noOfVideo);
        ((TextView) findViewById(R.id.totalAudio)).setText(Deletedrecovery_Utils.noOfAudio);
        ((TextView) findViewById(R.id.totalOther)).setText(Deletedrecovery_Utils.noOfOther);

        // The first permission not yet granted triggers one request for both and returns, so the
        // scan then starts only from the permission callback. With both already granted it starts
        // at once.
        findViewById(R.id.start).setOnClickListener(v -> {
            for (String permission : STORAGE_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, REQUEST_STORAGE_PERMISSION);
                    return;
                }
            }
            startScan();
        });
        findViewById(R.id.allImages).setOnClickListener(v -> startActivity(new Intent(this, MyDeletedrecovery_Album_Activity.class)));
        findViewById(R.id.allVideos).setOnClickListener(v -> startActivity(new Intent(this, MyDeletedrecovery_VideoAlbum_Activity.class)));
        findViewById(R.id.allAudios).setOnClickListener(v -> startActivity(new Intent(this, MyDeletedrecovery_AudioAlbum_Activity.class)));
        findViewById(R.id.allOthers).setOnClickListener(v -> startActivity(new Intent(this, MyDeletedrecovery_OtherAlbum_Activity.class)));
    }

    /**
     * Empties the five shared result lists before the scanning screen opens, so a new scan does
     * not add its albums to those of the last one.
     */
    private void startScan() {
        Deletedrecovery_Utils.mAlbumPhotos.clear();
        Deletedrecovery_Utils.mHiddenFiles.clear();
        Deletedrecovery_Utils.mAlbumVideos.clear();
        Deletedrecovery_Utils.mAlbumAudios.clear();
        Deletedrecovery_Utils.mAlbumOthers.clear();
        startActivity(new Intent(this, MyDeletedrecovery_Scanning_Activity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, the read permission, decides. A denied or cancelled prompt, which
        // gives empty results, leaves the screen as it is, and the button can be tapped again.
        if (requestCode == REQUEST_STORAGE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScan();
        }
    }
}
