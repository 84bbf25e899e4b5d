/*
 * Copies a list of videos into the video recovery directory on a background thread behind a
 * loading dialog that cannot be cancelled. onPreExecute shows the dialog, doInBackground copies
 * each file, asks for a media scan and publishes a count, onProgressUpdate shows that count in the
 * dialog's tvNumber view, and onPostExecute closes the dialog and calls the listener. The task's
 * String params and result carry nothing.
 */
package com.talsarex.recoverappdata.Task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.TextView;

import com.talsarex.recoverappdata.Dialog.Deletedrecovery_LoadingDialog;
import com.talsarex.recoverappdata.Model.Deletedrecovery_VideoModel;
import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Config;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_MediaScanner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class Deletedrecovery_RecoverVideos extends AsyncTask<String, Integer, String> {

    /**
     * Set to the 1-based index of the last video copied without an exception.
     */
    int count = 0;
    TextView txt_Number;
    private Context cntx;
    private Deletedrecovery_LoadingDialog dilogprogress;
    private ArrayList<Deletedrecovery_VideoModel> list_Video;
    private OnRestoreListener onRestoreListener;

    public interface OnRestoreListener {
        void onComplete();
    }

    public Deletedrecovery_RecoverVideos(Context cntx, ArrayList<Deletedrecovery_VideoModel> list_Video, OnRestoreListener onRestoreListener) {
        this.cntx = cntx;
        this.list_Video = list_Video;
        this.onRestoreListener = onRestoreListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Built on the UI thread in onPreExecute, before any background work starts.
        dilogprogress = new Deletedrecovery_LoadingDialog(cntx);
        dilogprogress.setCancelable(false);
        dilogprogress.show();
    }

    @Override
    protected String doInBackground(String... params) {
        for (int i = 0; i < list_Video.size(); i++) {
            File current = new File(list_Video.get(i).getPathVideo());
            File videoDirectory = new File(Deletedrecovery_Config.VIDEO_RECOVER_DIRECTORY);
            // The destination keeps the source name: "/sdcard/a/clip.mp4" maps to
            // VIDEO_RECOVER_DIRECTORY plus a separator plus "clip.mp4".
            File currentRecover = new File(Deletedrecovery_Config.VIDEO_RECOVER_DIRECTORY + File.separator + fun_getFileName(list_Video.get(i).getPathVideo()));

            try {
                // The directory is made only when the destination file does not exist; mkdirs
                // returns false, not an error, when it already exists.
                if (!currentRecover.exists()) {
                    videoDirectory.mkdirs();
                }
                fun_copy(current, currentRecover);
                // The new copy gets a scan broadcast and a Deletedrecovery_MediaScanner is
                // constructed for it as well.
                cntx.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(currentRecover)));
                new Deletedrecovery_MediaScanner(cntx, currentRecover);
                // With 4 videos where video 3 throws, the published counts are 1, 2 and 4.
                count = i + 1;
                publishProgress(count);
            } catch (IOException e) {
                // An IOException drops only the current video and the loop continues.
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
        // Returns what follows the last '/'; with no slash, lastIndexOf gives -1 and the whole
        // path is returned.
        return filePath.substring(filePath.lastIndexOf("/") + 1);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        try {
            // Any exception from dismissing is ignored so onComplete still fires.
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
        // Runs on the UI thread; tvNumber is found again for each update, and the count fills the
        // video format string.
        txt_Number = dilogprogress.findViewById(R.id.tvNumber);
        txt_Number.setText(String.format(cntx.getString(R.string.restoring_number_format_video), values[0]));
    }
}
