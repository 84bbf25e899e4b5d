/*
 * Copies a list of photos into the image recovery directory on a background thread while a loading
 * dialog blocks the screen. onPreExecute shows the dialog on the UI thread, doInBackground copies
 * each file and publishes a running count, onProgressUpdate writes that count into the dialog's
 * tvNumber view, and onPostExecute dismisses the dialog and then calls the listener. The String
 * params and the result are not used.
 */
package com.talsarex.recoverappdata.Task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.TextView;

import com.talsarex.recoverappdata.Dialog.Deletedrecovery_LoadingDialog;
import com.talsarex.recoverappdata.Model.Deletedrecovery_PhotoModel;
import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Config;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_MediaScanner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class Deletedrecovery_RecoverPhotos extends AsyncTask<String, Integer, String> {
    /**
     * Holds the 1-based index of the last photo copied without error.
     */
    int count = 0;
    TextView txt_Number;
    private Context cntx;
    private Deletedrecovery_LoadingDialog dilogprogress;
    private ArrayList<Deletedrecovery_PhotoModel> list_Photo;
    private OnRestoreListener onRestoreListener;

    public interface OnRestoreListener {
        void onComplete();
    }

    public Deletedrecovery_RecoverPhotos(Context cntx, ArrayList<Deletedrecovery_PhotoModel> list_Photo, OnRestoreListener onRestoreListener) {
        this.cntx = cntx;
        this.list_Photo = list_Photo;
        this.onRestoreListener = onRestoreListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Created here rather than in the constructor because onPreExecute runs on the UI thread.
        dilogprogress = new Deletedrecovery_LoadingDialog(cntx);
        dilogprogress.setCancelable(false);
        dilogprogress.show();
    }

    @Override
    protected String doInBackground(String... params) {
        for (int i = 0; i < list_Photo.size(); i++) {
            File current = new File(list_Photo.get(i).getPathPhoto());
            File photoDirectory = new File(Deletedrecovery_Config.IMAGE_RECOVER_DIRECTORY);
            // The copy keeps the source file name, so "/storage/x/IMG_1.jpg" becomes
            // IMAGE_RECOVER_DIRECTORY, a separator, then "IMG_1.jpg".
            File currentRecover = new File(Deletedrecovery_Config.IMAGE_RECOVER_DIRECTORY + File.separator + fun_getFileName(list_Photo.get(i).getPathPhoto()));

            try {
                // mkdirs runs only when the destination file is absent; it returns false without
                // throwing when the directory is already there.
                if (!currentRecover.exists()) {
                    photoDirectory.mkdirs();
                }

                fun_copy(current, currentRecover);
                // After the copy, a scan broadcast is sent for the new file and a
                // Deletedrecovery_MediaScanner is built for it too.
                cntx.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(currentRecover)));
                new Deletedrecovery_MediaScanner(cntx, currentRecover);
                // If photo 2 of 3 throws, photos 1 and 3 publish 1 and 3, so the dialog never
                // shows 2.
                count = i + 1;
                publishProgress(count);
            } catch (IOException e) {
                // An IOException skips only this photo; the loop goes on to the next one.
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Copies the whole source, as Deletedrecovery_RecoverFiles.fun_copy does.
     */
    public void fun_copy(File src, File dst) throws IOException {
        Deletedrecovery_RecoverFiles.fun_copy(src, dst);
    }

    public String fun_getFileName(String filePath) {
        // Returns the text after the last '/'; a path with no slash gives -1 + 1 = 0, the whole
        // string.
        return filePath.substring(filePath.lastIndexOf("/") + 1);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        try {
            // Errors while dismissing are swallowed so the listener below is still reached.
            if (dilogprogress != null && dilogprogress.isShowing()) {
                dilogprogress.dismiss();
                dilogprogress = null;
            }
        } catch (Exception e) {
        }

        if (onRestoreListener != null) {
            onRestoreListener.onComplete();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Runs on the UI thread; the view is looked up on each update and the count is the format
        // string's only argument.
        txt_Number = dilogprogress.findViewById(R.id.tvNumber);
        txt_Number.setText(String.format(cntx.getString(R.string.restoring_number_format), values[0]));
    }
}
