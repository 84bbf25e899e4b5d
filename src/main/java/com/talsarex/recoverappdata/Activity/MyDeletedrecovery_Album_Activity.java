/*
 * Shows the recovered photo albums from Deletedrecovery_Utils.mAlbumPhotos in a two-column grid.
 * The toolbar menu switches between every album and only the albums whose folder is hidden,
 * recording the choice in deletedrecovery_allFiles. Tapping an album opens
 * MyDeletedrecovery_Photos_Activity with the tapped position and that flag, so the next screen
 * knows which list the position indexes. onCreate also starts the in-app review flow, whose
 * results are only logged. Back opens Which_Item_Scan instead of returning to the previous screen.
 */
package com.talsarex.recoverappdata.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.talsarex.recoverappdata.Adapter.Deletedrecovery_AlbumsImage_Adapter;
import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumPhoto;
import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MyDeletedrecovery_Album_Activity extends AppCompatActivity implements Deletedrecovery_AlbumsImage_Adapter.OnClickItemListener {
    /**
     * Static, so the all/hidden choice outlives this instance. onCreate sets it back to true, since
     * a new grid shows every album.
     */
    static boolean deletedrecovery_allFiles = true;
    Deletedrecovery_AlbumsImage_Adapter deletedrecovery_albumadapter;
    RecyclerView deletedrecovery_rView;
    MaterialToolbar deletedrecovery_toolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recovery_album_activity);
        // The review request is asynchronous and its callbacks only log, so nothing later in
        // onCreate waits on it or depends on its outcome.
        askUserForReview(this);

        EdgeToEdge.enable(this);
        // The left, right and bottom system-bar insets become margins on the root layout, and the
        // top inset is not applied. Returning CONSUMED stops child views from receiving these
        // insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.leftMargin = systemBars.left;
            mlp.bottomMargin = systemBars.bottom;
            mlp.rightMargin = systemBars.right;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });
        deletedrecovery_intView();
        // This must follow deletedrecovery_intView, because that method assigns
        // deletedrecovery_toolBar.
        setSupportActionBar(deletedrecovery_toolBar);
        deletedrecovery_allFiles = true;
        deletedrecovery_showAlbums(Deletedrecovery_Utils.mAlbumPhotos);
        // Hides the navigation and status bars after the content view and adapter are in place.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    //In App Review API
    public static void askUserForReview(final Activity activity) {
        // The review runs in two asynchronous steps: requestReviewFlow yields a ReviewInfo, and
        // launchReviewFlow uses it to show the flow. Each outcome is logged, and an exception
        // inside the first completion handler is caught and logged.
        final ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            try {
                if (task.isSuccessful()) {
                    // We can get the ReviewInfo object
                    Log.i("inAppReview", "requestReviewFlow: Success ");
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                    flow.addOnCompleteListener(task12 -> {
                        // The flow has finished. The API does not indicate whether the user
                        // reviewed or not, or even whether the review dialog was shown. Thus, no
                        // matter the result, we continue our app flow.
                        Log.i("inAppReview", "launchReviewFlow: Success ");
                    }).addOnFailureListener(e -> {
                        Log.i("inAppReview", "launchReviewFlow: Failed ");
                    });
                } else {
                    // There was some problem, log the error.
                    Log.i("inAppReview", "launchReviewFlow: Failed " + ((ReviewException) task.getException()).getMessage());
                }
            } catch (Exception e) {
                Log.i("inAppReview", "requestReviewFlow Exception: " + e);
            }
        }).addOnFailureListener(e -> {
            Log.i("inAppReview", "requestReviewFlow Exception: " + e);
        });
    }


    public void deletedrecovery_intView() {
        deletedrecovery_rView = findViewById(R.id.gv_folder);
        deletedrecovery_toolBar = findViewById(R.id.toolBar);
        deletedrecovery_toolBar.inflateMenu(R.menu.album_menu);
        // Two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        deletedrecovery_rView.setLayoutManager(gridLayoutManager);
        deletedrecovery_rView.setItemAnimator(new DefaultItemAnimator());
    }

    public void deletedrecovery_showAlbums(ArrayList<Deletedrecovery_AlbumPhoto> albums) {
        // Each call builds a new adapter over the given list, so switching filters replaces the
        // whole grid rather than updating the existing adapter.
        this.deletedrecovery_albumadapter = new Deletedrecovery_AlbumsImage_Adapter(this, albums);
        this.deletedrecovery_rView.setAdapter(this.deletedrecovery_albumadapter);
        this.deletedrecovery_albumadapter.notifyDataSetChanged();
    }

    public void onBackPressed() {
        startActivity(new Intent(this, Which_Item_Scan.class));
        finish();
    }

    /**
     * position indexes whichever list is shown. The flag tells the next screen whether that
     * position refers to all albums or to the hidden-only list.
     */
    public void onClickItem(int position) {
        Intent intent = new Intent(this, MyDeletedrecovery_Photos_Activity.class);
        intent.putExtra("value", position);
        intent.putExtra("all_files", deletedrecovery_allFiles);
        startActivity(intent);
    }

    /**
     * Rebuilds the shared Deletedrecovery_Utils.mHiddenFiles from scratch. For each album whose
     * folder File.isHidden reports as hidden (on Unix, a name starting with a dot), it adds a new
     * album with the same folder, the folder's lastModified time and a copy of its photo list. For
     * example, "/x/.cache" is kept and "/x/DCIM" is skipped. If the input is empty, mAlbumPhotos
     * is returned and mHiddenFiles stays empty.
     */
    private ArrayList<Deletedrecovery_AlbumPhoto> deletedrecovery_getFilter(ArrayList<Deletedrecovery_AlbumPhoto> albums) {
        Deletedrecovery_Utils.mHiddenFiles = new ArrayList<>();
        if (albums.size() != 0) {
            for (int i = 0; i < albums.size(); i++) {
                String strFolder = albums.get(i).getStrFolder();
                File file = new File(strFolder);
                if (file.isHidden()) {
                    Deletedrecovery_AlbumPhoto deletedrecovery_AlbumPhoto = new Deletedrecovery_AlbumPhoto();
                    deletedrecovery_AlbumPhoto.setStrFolder(strFolder);
                    deletedrecovery_AlbumPhoto.setLastModified(file.lastModified());
                    // Newest photos first
                    Collections.sort(albums.get(i).getListPhoto(), (first, second) -> {
                        // Arguments are compared second-to-first, giving descending order: times
                        // 200 and 100 put the 200 photo first.
                        return Long.valueOf(second.getLastModified()).compareTo(Long.valueOf(first.getLastModified()));
                    });
                    // ArrayList.clone is shallow. The hidden album gets its own list, but it
                    // shares the photo objects with the source album.
                    deletedrecovery_AlbumPhoto.setListPhoto((ArrayList) albums.get(i).getListPhoto().clone());
                    Deletedrecovery_Utils.mHiddenFiles.add(deletedrecovery_AlbumPhoto);
                }
            }
            return Deletedrecovery_Utils.mHiddenFiles;
        }
        return Deletedrecovery_Utils.mAlbumPhotos;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.album_menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // allFiles shows the full list with the flag set to true, and hiddenFiles shows the
        // filtered list with the flag set to false. Any other id changes neither.
        if (itemId != R.id.allFiles) {
            if (itemId == R.id.hiddenFiles) {
                deletedrecovery_allFiles = false;
                deletedrecovery_showAlbums(deletedrecovery_getFilter(Deletedrecovery_Utils.mAlbumPhotos));
            }
        } else {
            deletedrecovery_allFiles = true;
            deletedrecovery_showAlbums(Deletedrecovery_Utils.mAlbumPhotos);
        }
        // Home is checked separately from the filter ids. Because the method returns true for
        // every item, every selection counts as handled here.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
