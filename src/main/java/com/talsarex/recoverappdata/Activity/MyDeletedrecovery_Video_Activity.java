/*
 * Shows the videos of one album, chosen by the "value" index into
 * Deletedrecovery_Utils.mAlbumVideos, in a 3-column checkable grid and restores the checked ones.
 * The restore button runs Deletedrecovery_RecoverVideos on the adapter's selection. When that
 * completes, it opens MyDeletedrecovery_RestoreResult_Activity with the count and closes this
 * screen, while the unchecked button clears every check. Both restore and back go through
 * deletedrecovery_gotonext, which branches on the deletedrecovery_status string set just before
 * each call.
 */
package com.talsarex.recoverappdata.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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
import com.talsarex.recoverappdata.Adapter.Deletedrecovery_Video_Adapter;
import com.talsarex.recoverappdata.Model.Deletedrecovery_VideoModel;
import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Task.Deletedrecovery_RecoverVideos;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Utils;

import java.util.ArrayList;
import java.util.Collection;

public class MyDeletedrecovery_Video_Activity extends AppCompatActivity {
    Deletedrecovery_Video_Adapter deletedrecovery_video_adapter;
    TextView deletedrecovery_btnRestore;
    TextView deletedrecovery_btnUnchecked;
    RecyclerView deletedrecovery_View;
    LinearLayout deletedrecovery_back;
    Activity deletedrecovery_activity;
    /**
     * Holds "restore" or "back" and is set right before each call to deletedrecovery_gotonext,
     * which reads it.
     */
    String deletedrecovery_status;
    Deletedrecovery_RecoverVideos deletedrecovery_mRecoverVideos;
    MaterialToolbar m_toolBar;
    int deletedrecovery_position;
    /**
     * This screen's own list of the chosen album's videos, which backs the adapter.
     */
    ArrayList<Deletedrecovery_VideoModel> deletedrecovery_mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recovery_video_activity);
        EdgeToEdge.enable(MyDeletedrecovery_Video_Activity.this);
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
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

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
                    Log.i("inAppReview", "launchReviewFlow: Failed " + ((ReviewException) task.getException()).getMessage());
                }
            } catch (Exception e2) {
                Log.i("inAppReview", "requestReviewFlow Exception: " + e2);
            }
        }).addOnFailureListener(e2 -> {
            Log.i("inAppReview", "requestReviewFlow Exception: " + e2);
        });
    }


    public void deletedrecovery_intView() {
        deletedrecovery_btnRestore = findViewById(R.id.btnRestore);
        deletedrecovery_btnUnchecked = findViewById(R.id.btnUnchecked);
        deletedrecovery_View = findViewById(R.id.gv_folder);
        m_toolBar = findViewById(R.id.toolBar);
        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        deletedrecovery_View.setLayoutManager(gridLayoutManager);
        deletedrecovery_View.setItemAnimator(new DefaultItemAnimator());
        m_toolBar.setNavigationOnClickListener(view -> onBackPressed());

    }

    public void deletedrecovery_intData() {
        // A missing extra gives index 0, the first album.
        deletedrecovery_position = getIntent().getIntExtra("value", 0);
        // The bounds check leaves the list empty when there are no albums or the index is too
        // large. For example, with 2 albums, an index of 2 is skipped and the grid shows nothing.
        if (Deletedrecovery_Utils.mAlbumVideos != null && Deletedrecovery_Utils.mAlbumVideos.size() > deletedrecovery_position) {
            // addAll puts the elements into this activity's own list, so adding to or removing
            // from deletedrecovery_mList does not change the album's list.
            deletedrecovery_mList.addAll((Collection) Deletedrecovery_Utils.mAlbumVideos.get(deletedrecovery_position).getListVideo().clone());
        }
        deletedrecovery_video_adapter = new Deletedrecovery_Video_Adapter(this, deletedrecovery_mList, deletedrecovery_activity);
        deletedrecovery_View.setAdapter(deletedrecovery_video_adapter);
        deletedrecovery_btnRestore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                deletedrecovery_status = "restore";
                deletedrecovery_gotonext();
            }
        });
        deletedrecovery_btnUnchecked.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clears every check in the adapter, then redraws the grid so the checkboxes show
                // it.
                deletedrecovery_video_adapter.uncheckAll();
                deletedrecovery_video_adapter.notifyDataSetChanged();
            }
        });

    }//End intData

    @Override
    public void onBackPressed() {
        // Back goes through the same dispatcher, whose "back" branch only finishes this screen.
        deletedrecovery_status = "back";
        deletedrecovery_gotonext();
    }

    private void deletedrecovery_gotonext() {
        if (deletedrecovery_status.equals("restore")) {
            // An empty selection shows a toast and starts no restore.
            ArrayList tempList=deletedrecovery_video_adapter.getSelectedItem();
            if (tempList.size()==0 ){ Toast.makeText(this,"Cannot restore, all items are unchecked!",Toast.LENGTH_LONG).show(); }
            else {
            // The recovery task gets the adapter's current selection and calls onComplete when it
            // finishes.
            deletedrecovery_mRecoverVideos = new Deletedrecovery_RecoverVideos(MyDeletedrecovery_Video_Activity.this, deletedrecovery_video_adapter.getSelectedItem(), new Deletedrecovery_RecoverVideos.OnRestoreListener() {
                @Override
                public void onComplete() {
                    Intent intent = new Intent(getApplicationContext(), MyDeletedrecovery_RestoreResult_Activity.class);
                    // The result screen gets the number of selected items. For example, 5 checked
                    // videos send 5.
                    intent.putExtra("value", tempList.size());
                    startActivity(intent);
                    // The selection is cleared after the result screen has been started and this
                    // activity has been told to finish.
                    finish();
                    deletedrecovery_video_adapter.uncheckAll();
                    deletedrecovery_video_adapter.notifyDataSetChanged();
                }
            });
            // execute() starts the recovery; onComplete runs later, when it is done.
            deletedrecovery_mRecoverVideos.execute();
             }
        } else if (deletedrecovery_status.equals("back")) {
            finish();
        }
    }

    /**
     * Builds a focusable popup from custom_popup_layout and centres it over anchorView's window.
     * Its button opens PurchaseActivity and then dismisses the popup.
     */
    private void showCustomPopup(View anchorView) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.custom_popup_layout, null);


        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );


        ImageView iconImage = popupView.findViewById(R.id.icon_image);
        TextView titleText = popupView.findViewById(R.id.title_text);
        TextView contentText = popupView.findViewById(R.id.content_text);
        Button closeButton = popupView.findViewById(R.id.close_button);


        // Only the icon is set in code; the title and content text keep whatever the layout
        // defines.
        iconImage.setImageResource(R.drawable.logo);


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PurchaseActivity.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });


        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }
}
