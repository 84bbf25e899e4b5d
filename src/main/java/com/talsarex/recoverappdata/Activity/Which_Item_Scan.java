package com.talsarex.recoverappdata.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.talsarex.recoverappdata.R;

/**
 * Hub before a scan: start a scan, or read how else deleted files can be brought back.
 */
public class Which_Item_Scan extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_which_item_scan);
        EdgeToEdge.enable(this);
        findViewById(R.id.whatscan).setOnClickListener(v -> startActivity(new Intent(Which_Item_Scan.this, ScanchoiceActivity.class)));
        findViewById(R.id.restorehelp).setOnClickListener(v -> startActivity(new Intent(Which_Item_Scan.this, Restore_Methods.class)));
    }
}
