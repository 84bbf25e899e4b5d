/*
 * Lists the entries of one album from the shared Deletedrecovery_Utils.mAlbumOthers, lets the user
 * clear the checks, and recovers the checked entries. The album index arrives as the "value"
 * extra; deletedrecovery_intData copies that album's entries into deletedrecovery_mList, which
 * backs the adapter. The Restore button and the back action each set deletedrecovery_status and
 * then call deletedrecovery_gotonext, which reads that status to choose between starting
 * Deletedrecovery_RecoverOthers and simply finishing. When a recovery completes, the result screen
 * receives the number of recovered entries and this screen closes.
 */
package com.talsarex.recoverappdata.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.talsarex.recoverappdata.Adapter.Deletedrecovery_Other_Adapter;
import com.talsarex.recoverappdata.Model.Deletedrecovery_OtherModel;
import com.talsarex.recoverappdata.MyAdAdmob;
import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Task.Deletedrecovery_RecoverOthers;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Utils;

import java.util.ArrayList;

public class MyDeletedrecovery_Other_Activity extends AppCompatActivity {
    RecyclerView deletedrecovery_View;
    /**
     * Holds "restore" or "back"; it must be set before deletedrecovery_gotonext runs, since that
     * method calls equals on it and a null status would throw.
     */
    String deletedrecovery_status;
    TextView deletedrecovery_btnRestore, deletedrecovery_btnUnchecked;
    Deletedrecovery_Other_Adapter deletedrecovery_other_adapter;
    ArrayList<Deletedrecovery_OtherModel> deletedrecovery_mList = new ArrayList<>();
    Activity activity;
    /**
     * Index into mAlbumOthers of the album being shown; it stays 0 when the extra is missing.
     */
    int deletedrecovery_position = 0;
    MaterialToolbar deletedrecovery_toolBar;
    Deletedrecovery_RecoverOthers deletedrecovery_mRecoverOthers;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recovery_other_activity);
        EdgeToEdge.enable(this);
        // Same inset handling as the album screen: the left, right and bottom margins follow the
        // system bars, and the insets are consumed here.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.leftMargin = bars.left;
            params.bottomMargin = bars.bottom;
            params.rightMargin = bars.right;
            v.setLayoutParams(params);
            return WindowInsetsCompat.CONSUMED;
        });

        MyAdAdmob admob = new MyAdAdmob(MyDeletedrecovery_Other_Activity.this);
        // A full-screen ad is requested each time this screen is created, in addition to the
        // banner.
        admob.FullscreenAd(MyDeletedrecovery_Other_Activity.this);
        admob.BannerAd(findViewById(R.id.banner), this);

        deletedrecovery_intView();
        deletedrecovery_intData();
    }
    public void deletedrecovery_intView() {
        deletedrecovery_btnRestore = findViewById(R.id.btnRestore);
        deletedrecovery_btnUnchecked = findViewById(R.id.btnUnchecked);
        deletedrecovery_View = findViewById(R.id.gv_folder);
        deletedrecovery_toolBar = findViewById(R.id.toolBar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        deletedrecovery_View.setLayoutManager(linearLayoutManager);
        deletedrecovery_View.setItemAnimator(new DefaultItemAnimator());
        deletedrecovery_toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    public void deletedrecovery_intData() {
        deletedrecovery_position = getIntent().getIntExtra("value", 0);
        // The bounds check means that a missing list or an index past its end leaves
        // deletedrecovery_mList empty instead of throwing; for example, value 5 with three albums
        // shows an empty list.
        if (Deletedrecovery_Utils.mAlbumOthers != null && Deletedrecovery_Utils.mAlbumOthers.size() > deletedrecovery_position)
            deletedrecovery_mList.addAll((ArrayList<Deletedrecovery_OtherModel>) Deletedrecovery_Utils.mAlbumOthers.get(deletedrecovery_position).getListOther().clone());
        // The adapter gets this activity's own copy of the entries, so removing or reordering
        // items here leaves the album's list in mAlbumOthers unchanged, though both lists hold the
        // same entry objects.
        deletedrecovery_other_adapter = new Deletedrecovery_Other_Adapter(this, deletedrecovery_mList, activity);
        deletedrecovery_View.setAdapter(deletedrecovery_other_adapter);
        deletedrecovery_btnRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deletedrecovery_status = "restore";
                deletedrecovery_gotonext();
            }
        });
        deletedrecovery_btnUnchecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deletedrecovery_other_adapter.uncheckAll();
                // notifyDataSetChanged redraws every row so that the cleared checks show.
                deletedrecovery_other_adapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back goes through deletedrecovery_gotonext with the status "back", which only finishes
        // the activity; no recovery runs.
        deletedrecovery_status = "back";
        deletedrecovery_gotonext();
    }
    private void deletedrecovery_gotonext(){
        if (deletedrecovery_status.equals("restore")){
            // The selection is taken once here for both the empty check and the count sent to the
            // result screen; with nothing checked, a long toast is shown and the screen stays
            // open.
            ArrayList<Deletedrecovery_OtherModel> tempList = deletedrecovery_other_adapter.getSelectedItem();
            if (tempList.size() == 0){
                Toast.makeText(this, "Cannot restore, all items are unchecked!", Toast.LENGTH_LONG).show();
                return;
            }else {
                // The recovery runs on the checked entries and calls onComplete when done; for
                // example, four checked entries send value 4 to
                // MyDeletedrecovery_RestoreResult_Activity.
                deletedrecovery_mRecoverOthers = new Deletedrecovery_RecoverOthers(this, deletedrecovery_other_adapter.getSelectedItem(), new Deletedrecovery_RecoverOthers.OnRestoreListener() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(getApplicationContext(), MyDeletedrecovery_RestoreResult_Activity.class);
                        intent.putExtra("value", tempList.size());
                        startActivity(intent);
                        // The checks are cleared after finish is called; finish only schedules the
                        // closing, so the adapter can still be used here.
                        finish();
                        deletedrecovery_other_adapter.uncheckAll();
                        deletedrecovery_other_adapter.notifyDataSetChanged();
                    }
                });
                deletedrecovery_mRecoverOthers.execute();
            }
        }
        else if(deletedrecovery_status.equals("back")){
            finish();
        }


    }
    private void showCustomPopup(View anchorView) {
        // Inflate the custom layout/view
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.custom_popup_layout, null);

        // Create the PopupWindow
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Set up the views in the popup layout
        ImageView iconImage = popupView.findViewById(R.id.icon_image);
        TextView titleText = popupView.findViewById(R.id.title_text);
        TextView contentText = popupView.findViewById(R.id.content_text);
        Button closeButton = popupView.findViewById(R.id.close_button);

        iconImage.setImageResource(R.drawable.logo);

        // Set click listener for the close button
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MyDeletedrecovery_Other_Activity.this.getApplicationContext(), PurchaseActivity.class);
                MyDeletedrecovery_Other_Activity.this.startActivity(i);

                popupWindow.dismiss();

            }
        });

        // Show the popup window
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);

    }

}
