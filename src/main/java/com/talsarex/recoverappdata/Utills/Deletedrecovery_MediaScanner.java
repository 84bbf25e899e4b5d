package com.talsarex.recoverappdata.Utills;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Asks the system media scanner to index one restored file. The platform's scanFile connects a
 * MediaScannerConnection client, scans the file and disconnects once the scan completes.
 */
public class Deletedrecovery_MediaScanner {

    public Deletedrecovery_MediaScanner(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
