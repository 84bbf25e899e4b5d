/*
 * Shows the tracks of one audio album, chosen by the "value" extra as an index into
 * Deletedrecovery_Utils.mAlbumAudios. The user checks tracks and taps Restore, which runs
 * Deletedrecovery_RecoverAudios on the checked items and then opens
 * MyDeletedrecovery_RestoreResult_Activity with the count. The Restore button and back both set
 * deletedrecovery_status and then call deletedrecovery_gotonext, which branches on that string. A
 * fullscreen ad and a banner are requested in onCreate.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.talsarex.recoverappdata.Adapter.Deletedrecovery_Audio_Adapter;
import com.talsarex.recoverappdata.Model.Deletedrecovery_AudioModel;
import com.talsarex.recoverappdata.MyAdAdmob;
import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Task.Deletedrecovery_RecoverAudios;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Utils;

import java.util.ArrayList;

public class MyDeletedrecovery_Audio_Activity extends AppCompatActivity {
    Activity activity;
    Deletedrecovery_Audio_Adapter deletedrecovery_audio_adapter;
    TextView deletedrecovery_btnRestore;
    TextView deletedrecovery_btnUnchecked;
    Deletedrecovery_RecoverAudios deletedrecovery_mRecoverAudios;
    /**
     * Holds this screen's own copy of the album's tracks, and is the list the adapter displays.
     */
    ArrayList<Deletedrecovery_AudioModel> deletedrecovery_mList = new ArrayList<>();
    MaterialToolbar deletedrecovery_m_toolBar;
    /**
     * Index into Deletedrecovery_Utils.mAlbumAudios taken from the "value" extra.
     */
    int deletedrecovery_position;
    /**
     * Either "restore" or "back". It must be set before deletedrecovery_gotonext runs.
     */
    String deletedrecovery_status;
    RecyclerView deletedrecovery_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recovery_audio2_activity);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.leftMargin = systemBars.left;
            mlp.bottomMargin = systemBars.bottom;
            mlp.rightMargin = systemBars.right;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        MyAdAdmob admob = new MyAdAdmob(this);
        admob.FullscreenAd(this);
        admob.BannerAd(findViewById(R.id.banner), this);
        deletedrecovery_intView();
        deletedrecovery_intData();
    }


    public void deletedrecovery_intView() {
        deletedrecovery_btnRestore = findViewById(R.id.btnRestore);
        deletedrecovery_btnUnchecked = findViewById(R.id.btnUnchecked);
        deletedrecovery_m_toolBar = findViewById(R.id.toolBar);
        deletedrecovery_view = findViewById(R.id.gv_folder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        deletedrecovery_view.setLayoutManager(linearLayoutManager);
        deletedrecovery_view.setItemAnimator(new DefaultItemAnimator());
        deletedrecovery_m_toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void deletedrecovery_intData() {
        // The position defaults to 0 when the extra is absent.
        deletedrecovery_position = getIntent().getIntExtra("value", 0);
        // When the shared list is null or has no entry at this position, deletedrecovery_mList
        // stays empty and the adapter shows nothing.
        if (Deletedrecovery_Utils.mAlbumAudios != null && Deletedrecovery_Utils.mAlbumAudios.size() > deletedrecovery_position) {
            // The shallow clone gives this screen its own list, so changes to it do not resize the
            // shared album's list, although the track objects are shared.
            deletedrecovery_mList.addAll((ArrayList) Deletedrecovery_Utils.mAlbumAudios.get(deletedrecovery_position).getListAudio().clone());
        }
        deletedrecovery_audio_adapter = new Deletedrecovery_Audio_Adapter(this, deletedrecovery_mList, activity);
        deletedrecovery_view.setAdapter(deletedrecovery_audio_adapter);
        deletedrecovery_btnRestore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                deletedrecovery_status = "restore";
                deletedrecovery_gotonext();
            }
        });
        this.deletedrecovery_btnUnchecked.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Clears every check mark, then notifies the adapter so the rows redraw unchecked.
                MyDeletedrecovery_Audio_Activity.this.deletedrecovery_audio_adapter.uncheckAll();
                MyDeletedrecovery_Audio_Activity.this.deletedrecovery_audio_adapter.notifyDataSetChanged();
            }
        });
    }

    public void onBackPressed() {
        deletedrecovery_status = "back";
        deletedrecovery_gotonext();
    }

    /**
     * On "restore" with no checked items, it shows a toast and stays on this screen. Otherwise it
     * starts the restore task. On "back" it finishes the screen.
     */
    private void deletedrecovery_gotonext() {
        if (this.deletedrecovery_status.equals("restore")) {
            ArrayList<Deletedrecovery_AudioModel> selected = this.deletedrecovery_audio_adapter.getSelectedItem();
            if (selected.size() == 0) {
                Toast.makeText(this, "Cannot restore, all items are unchecked!", Toast.LENGTH_LONG).show();
                return;
            }
            // The completion callback reports how many items were selected when the restore began.
            this.deletedrecovery_mRecoverAudios = new Deletedrecovery_RecoverAudios(this, this.deletedrecovery_audio_adapter.getSelectedItem(), new Deletedrecovery_RecoverAudios.OnRestoreListener() {
                public void onComplete() {
                    Intent intent = new Intent(MyDeletedrecovery_Audio_Activity.this.getApplicationContext(), MyDeletedrecovery_RestoreResult_Activity.class);
                    // For example, three checked tracks make the result screen receive 3.
                    intent.putExtra("value", selected.size());
                    MyDeletedrecovery_Audio_Activity.this.startActivity(intent);
                    MyDeletedrecovery_Audio_Activity.this.finish();
                    // This runs after finish(), and the adapter is still reachable through the
                    // field.
                    MyDeletedrecovery_Audio_Activity.this.deletedrecovery_audio_adapter.uncheckAll();
                    MyDeletedrecovery_Audio_Activity.this.deletedrecovery_audio_adapter.notifyDataSetChanged();
                }
            });
            // Starts the restore. Navigation happens only when onComplete is called back.
            this.deletedrecovery_mRecoverAudios.execute();
        } else if (this.deletedrecovery_status.equals("back")) {
            finish();
        }
    }

    /**
     * Builds a centered popup from custom_popup_layout with the app logo. Of the views it finds,
     * only the icon and the close button are set. The close button opens PurchaseActivity and then
     * dismisses the popup.
     */
    private void showCustomPopup(View anchorView) {
        // Inflate the popup layout
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.custom_popup_layout, null);

        // Create the popup window
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        boolean focusable = true; // lets taps outside the popup also dismiss it
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height, focusable);

        // Find the views and set their contents
        ImageView iconImage = popupView.findViewById(R.id.icon_image);
        TextView titleText = popupView.findViewById(R.id.title_text);
        TextView contentText = popupView.findViewById(R.id.content_text);
        Button closeButton = popupView.findViewById(R.id.close_button);

        Button seeButtonad = popupView.findViewById(R.id.seead_button);
        // Set the icon image
        iconImage.setImageResource(R.drawable.logo);

        // Set the close button click listener
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(MyDeletedrecovery_Audio_Activity.this.getApplicationContext(), PurchaseActivity.class);
                MyDeletedrecovery_Audio_Activity.this.startActivity(intent);

                popupWindow.dismiss();
            }
        });

        // Show the popup window
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }
}
