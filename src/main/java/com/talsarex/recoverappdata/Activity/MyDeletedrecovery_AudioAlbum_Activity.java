/*
 * Lists the recovered audio albums from Deletedrecovery_Utils.mAlbumAudios in a vertical list
 * under a banner ad. Tapping an album passes its position as "value" to
 * MyDeletedrecovery_Audio_Activity, which reads the tracks of that album. Both the toolbar
 * navigation icon and back simply finish this screen.
 */
package com.talsarex.recoverappdata.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.talsarex.recoverappdata.Adapter.Deletedrecovery_AlbumsAudio_Adapter;
import com.talsarex.recoverappdata.MyAdAdmob;
import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Utils;

public class MyDeletedrecovery_AudioAlbum_Activity extends AppCompatActivity implements Deletedrecovery_AlbumsAudio_Adapter.OnClickItemListener {
    RecyclerView deletedrecovery_View;
    Deletedrecovery_AlbumsAudio_Adapter deletedrecovery_albumaudio_adapter;
    MaterialToolbar deletedrecovery_toolBar;
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.recovery_audio_activity);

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
        // The banner is requested before the views are bound, into the view with id banner.
        admob.BannerAd(findViewById(R.id.banner), this);
        deletedrecovery_intView();
        deletedrecovery_intData();
    }

    public void onBackPressed() {
        finish();
    }

    public void deletedrecovery_intView() {
        this.deletedrecovery_View = findViewById(R.id.gv_folder);
        this.deletedrecovery_toolBar = findViewById(R.id.toolBar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        deletedrecovery_View.setLayoutManager(linearLayoutManager);
        deletedrecovery_View.setItemAnimator(new DefaultItemAnimator());
        // The toolbar's navigation icon goes through the same path as the back button.
        deletedrecovery_toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void deletedrecovery_intData() {
        // The adapter receives the shared list itself rather than a copy, and this activity as its
        // click listener.
        deletedrecovery_albumaudio_adapter = new Deletedrecovery_AlbumsAudio_Adapter(this, Deletedrecovery_Utils.mAlbumAudios, this);
        deletedrecovery_View.setAdapter(deletedrecovery_albumaudio_adapter);
    }

    @Override
    public void onClickItem(int position) {
        Intent intent = new Intent(getApplicationContext(), MyDeletedrecovery_Audio_Activity.class);
        // The position indexes Deletedrecovery_Utils.mAlbumAudios, the same list this adapter
        // shows.
        intent.putExtra("value",position);
        startActivity(intent);
    }
}
