/*
 * Shows one restore method picked elsewhere: the number saved under "method" in the MyPrefs
 * preferences selects a title and a description from a fixed table, and these fill the two text
 * views, while the toolbar's back arrow closes the screen.
 */
package com.talsarex.recoverappdata.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.talsarex.recoverappdata.R;

/**
 * Explains the restore method that Restore_Methods stored under "method" ("1" to "7") in MyPrefs.
 */
public class DetailsActivity extends AppCompatActivity {
    /**
     * Each row is a title then a description, and row i belongs to stored method i + 1, so the
     * order of the rows must match the numbers used when the method is saved.
     */
    private static final String[][] METHODS = {
            {"Recently deleted in the gallery", "Open your gallery app and look for the Recently deleted, Bin or Trash album. Deleted photos and videos stay there for about 30 days; select them and tap Restore."},
            {"Cloud photo backup", "If photo backup was on, open your cloud photos app or website, check its trash as well as the library, and download the files back to the phone."},
            {"Messenger media folder", "Chat apps keep their own copy of the media you sent and received. Open the chat, or the app's media folder in a file manager, and save the files again."},
            {"File manager recycle bin", "Many file managers move deleted files to their own recycle bin first. Open the file manager, find its bin and restore the files from there."},
            {"Computer or old phone backup", "Connect the phone to a computer you synced or backed up to, or check an old phone, and copy the files back from that backup."},
            {"SD card and USB storage", "Take out the SD card or USB drive and read it on a computer: files that the phone could not show may still be there."},
            {"Ask who received the files", "Photos and videos you shared may still be with friends or family. Ask them to send the files back to you."}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        EdgeToEdge.enable(this);

        // The stored string is parsed and lowered by one to index METHODS, so it must be a number
        // from 1 to 7. With nothing stored, the default "1" picks row 0. For example, "3" gives
        // index 2, the messenger media folder entry.
        String[] method = METHODS[Integer.parseInt(getSharedPreferences("MyPrefs", MODE_PRIVATE).getString("method", "1")) - 1];
        ((TextView) findViewById(R.id.txtTitle)).setText(method[0]);
        ((TextView) findViewById(R.id.txtDesc)).setText(method[1]);
        ((MaterialToolbar) findViewById(R.id.toolBar)).setNavigationOnClickListener(v -> finish());
    }
}
