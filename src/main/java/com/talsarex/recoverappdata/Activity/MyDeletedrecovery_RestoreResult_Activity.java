/*
 * Shows a count and a folder path, then hands over to GalleryData and closes itself so it leaves
 * the back stack.
 */
package com.talsarex.recoverappdata.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Config;

/**
 * Tells how many files were restored ("value") and where; done opens GalleryData, where they show.
 */
public class MyDeletedrecovery_RestoreResult_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.restore_result_activity);
        EdgeToEdge.enable(this);

        // Without the extra the count is 0, which shows "0 files restored".
        int count = getIntent().getIntExtra("value", 0);
        ((TextView) findViewById(R.id.tvStatus)).setText(count + " files restored");
        ((TextView) findViewById(R.id.tvPath)).setText(Deletedrecovery_Config.RECOVER_DIRECTORY);
        findViewById(R.id.view_done).setOnClickListener(v -> {
            startActivity(new Intent(MyDeletedrecovery_RestoreResult_Activity.this, GalleryData.class));
            finish();
        });
    }
}
