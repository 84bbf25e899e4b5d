/*
 * Shows the shared album list held in Deletedrecovery_Utils.mAlbumOthers as a vertical list and
 * opens the file screen for the album the user taps. onCreate sets up edge-to-edge insets and a
 * banner ad, then finds the views before attaching the adapter, because deletedrecovery_intData
 * needs the RecyclerView that deletedrecovery_intView looks up. A tapped item's index is sent
 * under the extra key "value", which MyDeletedrecovery_Other_Activity reads back to pick the same
 * album from the same shared list.
 */
package com.talsarex.recoverappdata.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.talsarex.recoverappdata.Adapter.Deletedrecovery_AlbumsOther_Adapter;
import com.talsarex.recoverappdata.MyAdAdmob;
import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Utils;

public class MyDeletedrecovery_OtherAlbum_Activity extends AppCompatActivity implements Deletedrecovery_AlbumsOther_Adapter.OnClickItemListener {
    MaterialToolbar deletedrecovery_toolBar;
    RecyclerView deletedrecovery_rView;
    Deletedrecovery_AlbumsOther_Adapter deletedrecovery_adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recovery_other_album_activity);
        EdgeToEdge.enable(this);
        // Pads the root by the system bar insets on the left, right and bottom only, leaving the
        // top untouched; the cast requires the root's parent to give it margin layout params.
        // Returning CONSUMED stops the insets from reaching child views, so they are not padded a
        // second time.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.leftMargin = bars.left;
            params.bottomMargin = bars.bottom;
            params.rightMargin = bars.right;
            v.setLayoutParams(params);
            return WindowInsetsCompat.CONSUMED;
        });

        MyAdAdmob admob = new MyAdAdmob(this);
        admob.BannerAd(findViewById(R.id.banner), this);

        deletedrecovery_intView();
        deletedrecovery_intData();
    }
    public void deletedrecovery_intView() {
        deletedrecovery_rView = findViewById(R.id.gv_folder);
        deletedrecovery_toolBar = findViewById(R.id.toolBar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        deletedrecovery_rView.setLayoutManager(layoutManager);
        deletedrecovery_rView.setItemAnimator(new DefaultItemAnimator());
        deletedrecovery_toolBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void deletedrecovery_intData() {
        // The adapter reads the static list directly, so the albums shown are whatever that list
        // holds when this screen opens; this activity serves as both the context and the click
        // listener.
        deletedrecovery_adapter = new Deletedrecovery_AlbumsOther_Adapter(this, Deletedrecovery_Utils.mAlbumOthers, this);
        deletedrecovery_rView.setAdapter(deletedrecovery_adapter);

    }
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public void onClickItem(int value) {
        Intent intent = new Intent(this.getApplicationContext(), MyDeletedrecovery_Other_Activity.class);
        intent.putExtra("value", value);
        startActivity(intent);
    }
}
