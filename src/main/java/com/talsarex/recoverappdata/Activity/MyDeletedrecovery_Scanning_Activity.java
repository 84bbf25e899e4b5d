/*
 * Scans device storage for files and shows running counts while it works, then opens
 * MyDeletedrecovery_Main_Activity. onCreate starts ScanImagesAsyncTask, which walks removable
 * volumes first and then primary external storage on a background thread. Each file is sorted by
 * type into photo, video, audio or other, and each folder's files become albums in the static
 * lists on Deletedrecovery_Utils. Progress strings carry a count plus a type suffix, which
 * onProgressUpdate routes to the matching TextView and to a static count field. A banner ad is
 * loaded alongside the scan unless GlobalHelper reports a valid subscription, and the lifecycle
 * methods pause, resume and destroy it.
 */
package com.talsarex.recoverappdata.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talsarex.recoverappdata.GlobalHelper;
import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumAudio;
import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumOthers;
import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumPhoto;
import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumVideo;
import com.talsarex.recoverappdata.Model.Deletedrecovery_AudioModel;
import com.talsarex.recoverappdata.Model.Deletedrecovery_OtherModel;
import com.talsarex.recoverappdata.Model.Deletedrecovery_PhotoModel;
import com.talsarex.recoverappdata.Model.Deletedrecovery_VideoModel;
import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Config;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyDeletedrecovery_Scanning_Activity extends AppCompatActivity {

    /**
     * Running per-type counts, updated from onProgressUpdate on the UI thread while the scan runs.
     */
    TextView deletedrecovery_noOfImage, deletedrecovery_noOfVideo, deletedrecovery_noOfAudio, deletedrecovery_noOfOthers;

    /**
     * Inner, non-static task, so it can reach the views and call startActivity when it finishes.
     */
    ScanImagesAsyncTask deletedrecovery_mScanImages;

    //banner
    private AdView adView;
    private FrameLayout adContainerView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recovery_scanning_activity);
        EdgeToEdge.enable(this);

        // Applies only the left, right and bottom system-bar insets as margins; the top inset is
        // left unapplied. Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.leftMargin = systemBars.left;
            mlp.bottomMargin = systemBars.bottom;
            mlp.rightMargin = systemBars.right;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("scan_started", null);

        deletedrecovery_noOfImage = findViewById(R.id.noOfImage);
        deletedrecovery_noOfVideo = findViewById(R.id.noOfVideo);
        deletedrecovery_noOfAudio = findViewById(R.id.noOfAudio);
        deletedrecovery_noOfOthers = findViewById(R.id.noOfOthers);
        // The views must be bound before execute, because onProgressUpdate writes to them as soon
        // as the first file is counted.
        deletedrecovery_mScanImages = new ScanImagesAsyncTask();
        deletedrecovery_mScanImages.execute();

        //banner ads
        adContainerView = findViewById(R.id.ad_view_container);
        // Posting defers loadBanner to a later pass of the UI thread's message queue, after
        // onCreate has returned.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });
    }

    /**
     * Both steps are asynchronous: requestReviewFlow fetches a ReviewInfo, and only when that task
     * succeeds is launchReviewFlow started with it. Every outcome is only logged, so nothing is
     * reported back to the caller.
     */
    public static void askUserForReview(Activity activity) {

        ReviewManager manager = ReviewManagerFactory.create(activity);

        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            try {
                if (task.isSuccessful()) {
                    Log.i("inAppReview", "requestReviewFlow: Success ");
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                    flow.addOnCompleteListener(task1 -> Log.i("inAppReview", "launchReviewFlow: Success "))
                            .addOnFailureListener(e -> Log.i("inAppReview", "launchReviewFlow: Failed "));
                } else {
                    // The cast assumes the failure is a ReviewException; any other exception type
                    // throws ClassCastException here, which the catch below logs.
                    Log.i("inAppReview", "launchReviewFlow: Failed " + ((ReviewException) task.getException()).getMessage());
                }
            } catch (Exception e) {
                Log.i("inAppReview", "requestReviewFlow Exception: " + e);
            }
        }).addOnFailureListener(e -> Log.i("inAppReview", "requestReviewFlow Exception: " + e));
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back button never leaves this screen; the scan must finish
        // and onPostExecute moves on.
        Toast.makeText(MyDeletedrecovery_Scanning_Activity.this, "Please Wait Till All The Files Are Scanning", Toast.LENGTH_SHORT).show();
    }

    public class ScanImagesAsyncTask extends AsyncTask<String, String, ArrayList<Deletedrecovery_AlbumPhoto>> {
        /**
         * These counters are shared by every recursive call and both scan passes, so each
         * published number is a running total across the whole scan, not a per-folder count.
         */
        int numPhoto = 0, numVideo = 0, numAudio = 0, numOther = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<Deletedrecovery_AlbumPhoto> doInBackground(String... strings) {
            // Removable volumes are scanned first by deletedrecovery_getSdCard, then the primary
            // storage root. Any exception in either pass is swallowed, and the sort and
            // onPostExecute still run with whatever was collected.
            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            try {
                deletedrecovery_getSdCard();
                if (Deletedrecovery_Utils.getFileList(rootPath) != null) {
                    deletedrecovery_checkFileOfDirectory(rootPath, Deletedrecovery_Utils.getFileList(rootPath));
                }
            } catch (Exception e) {
            }
            // Only the photo albums are reordered after the walk, newest folder first; the video,
            // audio and other album lists stay in walk order.
            Collections.sort(Deletedrecovery_Utils.mAlbumPhotos, new Comparator<Deletedrecovery_AlbumPhoto>() {
                @Override
                public int compare(Deletedrecovery_AlbumPhoto deletedrecovery_AlbumPhoto, Deletedrecovery_AlbumPhoto deletedrecovery_AlbumPhoto1) {
                    // Comparing the second argument to the first gives descending order: folders
                    // modified at 200 and 100 come out as 200 then 100.
                    return Long.valueOf(deletedrecovery_AlbumPhoto1.getLastModified()).compareTo(Long.valueOf(deletedrecovery_AlbumPhoto.getLastModified()));
                }
            });

            // The result is always null, and onPostExecute does not read it; the scan results
            // reach other code only through the static lists.
            return null;
        }

        @Override
        protected void onProgressUpdate(String... strings) {
            super.onProgressUpdate(strings);
            // Tokens look like "12.img". The suffix is replaced by a space, so "12.img" becomes
            // "12 " and the shown and stored count keep that trailing space.
            if (strings[0].endsWith(".img")) {
                String replace = strings[0].replace(".img", " ");
                deletedrecovery_noOfImage.setText(replace);
                Deletedrecovery_Utils.noOfImage = replace;
            } else if (strings[0].endsWith(".video")) {
                String replace = strings[0].replace(".video", " ");
                deletedrecovery_noOfVideo.setText(replace);
                Deletedrecovery_Utils.noOfVideo = replace;
            } else if (strings[0].endsWith(".aud")) {
                String replace = strings[0].replace(".aud", " ");
                deletedrecovery_noOfAudio.setText(replace);
                Deletedrecovery_Utils.noOfAudio = replace;
            } else if (strings[0].endsWith(".other")) {
                String replace = strings[0].replace(".other", " ");
                deletedrecovery_noOfOthers.setText(replace);
                Deletedrecovery_Utils.noOfOther = replace;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<Deletedrecovery_AlbumPhoto> arrayList) {
            super.onPostExecute(arrayList);
            Toast.makeText(MyDeletedrecovery_Scanning_Activity.this, "All files have been scanned", Toast.LENGTH_SHORT).show();
            // Fires whether the scan completed or stopped early on an exception, since
            // doInBackground catches everything.
            Intent intent = new Intent(getApplicationContext(), MyDeletedrecovery_Main_Activity.class);
            startActivity(intent);
        }

        /**
         * Walks depth-first. Each call gathers its folder's files in its own four lists, so a
         * subfolder's walk does not take them, and ends by turning them into one album per type,
         * keyed by folderPath, and then clearing them.
         */
        public void deletedrecovery_checkFileOfDirectory(String folderPath, File[] files) {
            ArrayList<Deletedrecovery_PhotoModel> deletedrecovery_Photo = new ArrayList<>();
            ArrayList<Deletedrecovery_VideoModel> deletedrecovery_Video = new ArrayList<>();
            ArrayList<Deletedrecovery_AudioModel> deletedrecovery_Audio = new ArrayList<>();
            ArrayList<Deletedrecovery_OtherModel> deletedrecovery_Other = new ArrayList<>();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    // Recursion happens in listing order, so a subfolder's albums are added to the
                    // static lists before its parent's album.
                    if (files[i].isDirectory()) {
                        deletedrecovery_checkFileOfDirectory(files[i].getPath(), Deletedrecovery_Utils.getFileList(files[i].getPath()));
                    } else {
                        // Decode only the bounds to tell whether the file is an image
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(files[i].getPath(), options);

                        // When the file cannot be decoded as a bitmap, BitmapFactory leaves the
                        // size at -1. The file is then classified by extension, and anything not
                        // matched as video or audio counts as other.
                        if (options.outWidth == -1 || options.outHeight == -1) {
                            // The extension match is case-sensitive, so "clip.MP4" falls through
                            // to other.
                            if (files[i].getPath().endsWith(".mkv") || files[i].getPath().endsWith(".mp4")) {

                                File file = files[i];
                                deletedrecovery_Video.add(new Deletedrecovery_VideoModel(file.getPath(), file.lastModified(), file.length()));
                                numVideo++;
                                publishProgress(numVideo + ".video");
                            } else if (files[i].getPath().endsWith(".opus") || files[i].getPath().endsWith(".mp3") || files[i].getPath().endsWith(".aac") || files[i].getPath().endsWith(".m4a")) {
                                File file = files[i];
                                deletedrecovery_Audio.add(new Deletedrecovery_AudioModel(file.getPath(), file.lastModified(), file.length()));
                                numAudio++;
                                publishProgress(numAudio + ".aud");
                            } else {
                                File file = files[i];
                                deletedrecovery_Other.add(new Deletedrecovery_OtherModel(file.getPath(), file.lastModified(), file.length()));
                                numOther++;
                                publishProgress(numOther + ".other");
                            }
                        } else {
                            File file = files[i];
                            // Decodable images of 40000 bytes or less are dropped entirely; they
                            // are not counted under any type.
                            int length = Integer.parseInt(String.valueOf(file.length()));
                            if (length > 40000) {
                                deletedrecovery_Photo.add(new Deletedrecovery_PhotoModel(file.getPath(), file.lastModified(), length));
                                numPhoto++;
                                publishProgress(numPhoto + ".img");
                            }
                        }

                    }
                }
            }
            // A folder gets an album only if it has at least one item and its path does not
            // contain RECOVER_DIRECTORY. Because contains is used, every subfolder under such a
            // path is excluded too.
            if (deletedrecovery_Photo.size() != 0 && !folderPath.contains(Deletedrecovery_Config.RECOVER_DIRECTORY)) {
                Deletedrecovery_AlbumPhoto photoFolder = new Deletedrecovery_AlbumPhoto();
                photoFolder.setStrFolder(folderPath);
                photoFolder.setLastModified(new File(folderPath).lastModified());
                Collections.sort(deletedrecovery_Photo, new Comparator<Deletedrecovery_PhotoModel>() {
                    @Override
                    public int compare(Deletedrecovery_PhotoModel fileModel, Deletedrecovery_PhotoModel fileModel2) {
                        return Long.valueOf(fileModel2.getLastModified()).compareTo(Long.valueOf(fileModel.getLastModified()));
                    }
                });
                // The clone is needed because the list is cleared right after; without it, the
                // stored album would share the list and end up empty.
                photoFolder.setListPhoto((ArrayList) deletedrecovery_Photo.clone());
                Deletedrecovery_Utils.mAlbumPhotos.add(photoFolder);
            }
            // Clearing does not affect the album built above, which holds its own copy.
            deletedrecovery_Photo.clear();
            if (deletedrecovery_Video.size() != 0 && !folderPath.contains(Deletedrecovery_Config.RECOVER_DIRECTORY)) {
                Deletedrecovery_AlbumVideo videoFolder = new Deletedrecovery_AlbumVideo();
                videoFolder.setStrVideoFolder(folderPath);
                videoFolder.setLastVideoModified(new File(folderPath).lastModified());
                Collections.sort(deletedrecovery_Video, new Comparator<Deletedrecovery_VideoModel>() {
                    @Override
                    public int compare(Deletedrecovery_VideoModel fileModel, Deletedrecovery_VideoModel fileModel2) {
                        return Long.valueOf(fileModel2.getLastModifiedVideo()).compareTo(Long.valueOf(fileModel.getLastModifiedVideo()));
                    }
                });
                videoFolder.setListVideo((ArrayList) deletedrecovery_Video.clone());
                Deletedrecovery_Utils.mAlbumVideos.add(videoFolder);
            }
            deletedrecovery_Video.clear();
            if (deletedrecovery_Audio.size() != 0 && !folderPath.contains(Deletedrecovery_Config.RECOVER_DIRECTORY)) {
                Deletedrecovery_AlbumAudio audioFolder = new Deletedrecovery_AlbumAudio();
                audioFolder.setStrAudioFolder(folderPath);
                audioFolder.setLastAudioModified(new File(folderPath).lastModified());
                Collections.sort(deletedrecovery_Audio, new Comparator<Deletedrecovery_AudioModel>() {
                    @Override
                    public int compare(Deletedrecovery_AudioModel fileModel, Deletedrecovery_AudioModel fileModel2) {
                        return Long.valueOf(fileModel2.getLastModifiedAudio()).compareTo(Long.valueOf(fileModel.getLastModifiedAudio()));
                    }
                });
                audioFolder.setListAudio((ArrayList) deletedrecovery_Audio.clone());
                Deletedrecovery_Utils.mAlbumAudios.add(audioFolder);
            }
            deletedrecovery_Audio.clear();
            if (deletedrecovery_Other.size() != 0 && !folderPath.contains(Deletedrecovery_Config.RECOVER_DIRECTORY)) {
                Deletedrecovery_AlbumOthers otherFolder = new Deletedrecovery_AlbumOthers();
                otherFolder.setStrOtherFolder(folderPath);
                otherFolder.setLastOtherModified(new File(folderPath).lastModified());
                Collections.sort(deletedrecovery_Other, new Comparator<Deletedrecovery_OtherModel>() {
                    @Override
                    public int compare(Deletedrecovery_OtherModel fileModel, Deletedrecovery_OtherModel fileModel2) {
                        return Long.valueOf(fileModel2.getLastModifiedOther()).compareTo(Long.valueOf(fileModel.getLastModifiedOther()));
                    }
                });
                otherFolder.setListOther((ArrayList) deletedrecovery_Other.clone());
                Deletedrecovery_Utils.mAlbumOthers.add(otherFolder);
            }
            deletedrecovery_Other.clear();
        }

        public void deletedrecovery_getSdCard() {
            // Each returned path is walked separately, so files under more than one returned path
            // are collected once per path.
            String[] directories = deletedrecovery_getExternalStorageDirectories();
            if (directories != null && directories.length > 0) {
                for (String directory : directories) {
                    File file = new File(directory);
                    // Paths that do not exist are skipped; listFiles may still return null, which
                    // deletedrecovery_checkFileOfDirectory tolerates.
                    if (file.exists()) {
                        deletedrecovery_checkFileOfDirectory(directory, file.listFiles());
                    }
                }
            }
        }

        public String[] deletedrecovery_getExternalStorageDirectories() {
            String[] split;
            List directories = new ArrayList();
            String mountOutput = "";
            // Returns one app-specific directory per storage volume. Entries can be null for
            // volumes that are unavailable, which the check below skips.
            File[] externalFilesDirs = getExternalFilesDirs(null);
            InputStream inputStream = null;

            if (!(externalFilesDirs == null || externalFilesDirs.length <= 0)) {
                for (File file : externalFilesDirs) {
                    // Cutting at "/Android" gives the volume root:
                    // "/storage/ABCD-1234/Android/data/pkg/files" yields "/storage/ABCD-1234".
                    if (!(file == null || (split = file.getPath().split("/Android")) == null || split.length <= 0)) {
                        String path = split[0];
                        // Only removable volumes are kept, because the primary one is scanned
                        // separately from the storage root.
                        if (Environment.isExternalStorageRemovable(file)) {
                            directories.add(path);
                        }
                    }
                }
            }
            // No removable storage found: fall back to the mounted volume list
            if (directories.isEmpty()) {
                try {
                    // Runs a shell pipeline with stderr merged into stdout, so error text would be
                    // read as output as well.
                    Process process = new ProcessBuilder().command("sh", "-c", "mount | grep /dev/block/vold").redirectErrorStream(true).start();
                    // Waits for the process to exit before reading its output, then reads in
                    // 1024-byte chunks until end of stream.
                    process.waitFor();
                    inputStream = process.getInputStream();
                    byte[] buffer = new byte[1024];

                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        mountOutput = mountOutput + new String(buffer, 0, read);
                    }
                    inputStream.close();
                } catch (Exception e) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // Each output line is split on single spaces, and its third field is taken as a
                // directory to scan.
                if (!mountOutput.trim().isEmpty() && (split = mountOutput.split("\n")) != null && split.length > 0) {
                    for (String line : split) {
                        directories.add(line.split(" ")[2]);
                    }
                }
            }
            // The raw List is copied into a String array; if nothing was found, the array has
            // length zero.
            String[] result = new String[directories.size()];
            for (int i = 0; i < directories.size(); i++) {
                result[i] = (String) directories.get(i);
            }
            return result;
        }
    }

    //banner ads call
    private void loadBanner() {
        // With a valid subscription, adView stays null, and the null checks in the lifecycle
        // methods skip every ad call.
        if (GlobalHelper.isSubscriptionValid) {
            return;
        }
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Removes anything already in the container before the new AdView is added.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Set a fixed 300x250 ad size on the ad view.
        AdSize adSize = new AdSize(300, 250);
        adView.setAdSize(adSize);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        // adView is null until the posted loadBanner has run, and stays null when no ad is shown.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }


    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy so its resources are released while the
        // activity still exists.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
