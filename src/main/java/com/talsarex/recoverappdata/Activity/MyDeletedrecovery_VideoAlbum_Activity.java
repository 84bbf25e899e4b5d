/*
 * Lists video albums from the shared Deletedrecovery_Utils.mAlbumVideos in a 2-column grid and
 * opens MyDeletedrecovery_Video_Activity with the tapped album's index as the "value" extra. On
 * creation it also asks Play's in-app review API for a review, applies system bar insets as
 * margins and hides the system bars. Back, from the device or the toolbar, goes to Which_Item_Scan
 * and closes this screen.
 */
package com.talsarex.recoverappdata.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.talsarex.recoverappdata.Adapter.Deletedrecovery_AlbumsVideo_Adapter;
import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Utils;

public class MyDeletedrecovery_VideoAlbum_Activity extends AppCompatActivity implements Deletedrecovery_AlbumsVideo_Adapter.OnClickItemListener {
    RecyclerView deletedrecovery_View;
    Deletedrecovery_AlbumsVideo_Adapter deletedrecovery_albumvideo_adapter;
    MaterialToolbar deletedrecovery_toolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recovery_video_album_activity);
        // Runs on every creation of this screen; the review API itself decides whether the dialog
        // actually appears.
        askUserForReview(MyDeletedrecovery_VideoAlbum_Activity.this);
        EdgeToEdge.enable(MyDeletedrecovery_VideoAlbum_Activity.this);
        // Applies the system bar insets as left, right and bottom margins only, with no top
        // margin. Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.leftMargin = insets.left;
            mlp.bottomMargin = insets.bottom;
            mlp.rightMargin = insets.right;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;

        });
        deletedrecovery_intView();
        deletedrecovery_intData();
        // Set after the content is built, so the navigation and status bars stay hidden while this
        // screen is shown.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }


    /**
     * Runs in two steps: requestReviewFlow obtains a ReviewInfo, then launchReviewFlow shows the
     * dialog with it. Every outcome, success or failure, is only logged and never reaches the
     * caller.
     */
    public static void askUserForReview(final Activity activity) {
        final ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            try {
                if (task.isSuccessful()) {
                    Log.i("inAppReview", "requestReviewFlow: Success ");
                    // We can get the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(task2 -> {
                        Log.i("inAppReview", "launchReviewFlow: Success ");
                    }).addOnFailureListener(e -> {
                        Log.i("inAppReview", "launchReviewFlow: Failed ");
                    });
                } else {
                    // If the task's exception is not a ReviewException, the cast throws and the
                    // catch below logs it instead.
                    Log.i("inAppReview", "launchReviewFlow: Failed " + ((ReviewException) task.getException()).getMessage());
                }
            } catch (Exception e2) {
                Log.i("inAppReview", "requestReviewFlow Exception: " + e2);
            }
        }).addOnFailureListener(e2 -> {
            Log.i("inAppReview", "requestReviewFlow Exception: " + e2);
        });
    }


    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen; it always opens Which_Item_Scan and
        // finishes this one.
        startActivity(new Intent(MyDeletedrecovery_VideoAlbum_Activity.this, Which_Item_Scan.class));
        finish();
    }

    public void deletedrecovery_intView() {
        deletedrecovery_View = findViewById(R.id.gv_folder);
        deletedrecovery_toolBar = findViewById(R.id.toolBar);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        deletedrecovery_View.setLayoutManager(gridLayoutManager);
        deletedrecovery_View.setItemAnimator(new DefaultItemAnimator());
        // Routes the toolbar arrow through the same onBackPressed, so it also goes to
        // Which_Item_Scan.
        deletedrecovery_toolBar.setNavigationOnClickListener(view -> onBackPressed());
    }

    public void deletedrecovery_intData() {
        // The adapter receives the shared static album list itself, with this activity as the
        // click listener.
        deletedrecovery_albumvideo_adapter = new Deletedrecovery_AlbumsVideo_Adapter(this, Deletedrecovery_Utils.mAlbumVideos, this);
        deletedrecovery_View.setAdapter(deletedrecovery_albumvideo_adapter);
    }//End intData

    @Override
    public void onClickItem(int position) {
        Intent intent = new Intent(getApplicationContext(), MyDeletedrecovery_Video_Activity.class);
        intent.putExtra("value", position);
        startActivity(intent);

    }
}//End main class
