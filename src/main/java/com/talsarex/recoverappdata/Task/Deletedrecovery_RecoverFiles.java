package com.talsarex.recoverappdata.Task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.TextView;

import com.talsarex.recoverappdata.Dialog.Deletedrecovery_LoadingDialog;
import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_MediaScanner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;

/**
 * Shared body of the audio and other-file restore tasks: copies each listed path into one folder
 * in the background, keeping the file name. A blocking dialog shows a running count in the given
 * string format, and onDone runs at the end.
 */
class Deletedrecovery_RecoverFiles extends AsyncTask<String, Integer, String> {
    TextView txt_Number;
    private Context cntx;
    private Deletedrecovery_LoadingDialog dilogprogress;
    private List<String> list_Path;
    private String recoverDirectory;
    private int formatId;
    private Runnable onDone;

    Deletedrecovery_RecoverFiles(Context cntx, List<String> list_Path, String recoverDirectory, int formatId, Runnable onDone) {
        this.cntx = cntx;
        this.list_Path = list_Path;
        this.recoverDirectory = recoverDirectory;
        this.formatId = formatId;
        this.onDone = onDone;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Built here because onPreExecute runs on the UI thread.
        dilogprogress = new Deletedrecovery_LoadingDialog(cntx);
        dilogprogress.setCancelable(false);
        dilogprogress.show();
    }

    @Override
    protected String doInBackground(String... params) {
        for (int i = 0; i < list_Path.size(); i++) {
            String path = list_Path.get(i);
            // The source file name is kept, so a file of the same name in the folder is replaced.
            File currentRecover = new File(recoverDirectory + File.separator + path.substring(path.lastIndexOf("/") + 1));
            try {
                if (!currentRecover.exists()) {
                    new File(recoverDirectory).mkdirs();
                }
                // A failed copy is logged and skipped; the count shows position (i + 1), not
                // copies made.
                fun_copy(new File(path), currentRecover);
                cntx.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(currentRecover)));
                new Deletedrecovery_MediaScanner(cntx, currentRecover);
                publishProgress(i + 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Copies the whole source from offset 0. transferTo moves at most 2 GiB a call, so it is
     * called until every byte is copied; both channels are closed even when the copy fails. The
     * photo and video tasks copy through it too.
     */
    static void fun_copy(File src, File dst) throws IOException {
        try (FileChannel inChannel = new FileInputStream(src).getChannel();
             FileChannel outChannel = new FileOutputStream(dst).getChannel()) {
            for (long done = 0; done < inChannel.size(); ) {
                done += inChannel.transferTo(done, inChannel.size() - done, outChannel);
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            if (dilogprogress != null && dilogprogress.isShowing()) {
                dilogprogress.dismiss();
                dilogprogress = null;
            }
        } catch (Exception e) {
        }
        // Runs on the UI thread once every path has been tried, whether or not each copy worked.
        if (onDone != null) {
            onDone.run();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        txt_Number = dilogprogress.findViewById(R.id.tvNumber);
        txt_Number.setText(String.format(cntx.getString(formatId), values[0]));
    }
}
