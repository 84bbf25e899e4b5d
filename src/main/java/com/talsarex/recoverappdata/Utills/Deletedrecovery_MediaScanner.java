package com.talsarex.recoverappdata.Utills;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Asks the media scanner to scan one file. Connecting starts at construction; the scan runs once
 * connected, and the connection is closed when the scan completes.
 */
public class Deletedrecovery_MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection mScanner;
    private File mFile;

    public Deletedrecovery_MediaScanner(Context context, File file) {
        mFile = file;
        mScanner = new MediaScannerConnection(context, this);
        mScanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null mime type lets the scanner infer the type from the file extension.
        mScanner.scanFile(mFile.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        mScanner.disconnect();
    }
}
