/*
 * Shows the photos of one album chosen by intent extras and restores the checked ones. The album's
 * photos are added to a list owned by this screen and handed to the grid adapter, which keeps each
 * photo's check flag on its model. Restore reads the checked photos back from the adapter and
 * passes them to Deletedrecovery_RecoverPhotos, whose completion callback opens the result screen.
 */
package com.talsarex.recoverappdata.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.talsarex.recoverappdata.Adapter.Deletedrecovery_Image_Adapter;
import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumPhoto;
import com.talsarex.recoverappdata.Model.Deletedrecovery_PhotoModel;
import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Task.Deletedrecovery_RecoverPhotos;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Utils;

import java.util.ArrayList;

/**
 * Shows the photos of one album in a three-column grid and restores the checked ones. "value" is
 * the album's position, in mAlbumPhotos when "all_files" is true and in mHiddenFiles otherwise.
 */
public class MyDeletedrecovery_Photos_Activity extends AppCompatActivity {
    Deletedrecovery_Image_Adapter deletedrecovery_image_adapter;
    /**
     * Stays empty when the album position is out of range, which gives an empty grid.
     */
    ArrayList<Deletedrecovery_PhotoModel> deletedrecovery_mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recovery_photos_activity);
        EdgeToEdge.enable(this);

        // Both extras have defaults: position 0 and, for all_files, true. So an intent without
        // extras shows the first album of mAlbumPhotos.
        int position = getIntent().getIntExtra("value", 0);
        ArrayList<Deletedrecovery_AlbumPhoto> albums = getIntent().getBooleanExtra("all_files", true)
                ? Deletedrecovery_Utils.mAlbumPhotos : Deletedrecovery_Utils.mHiddenFiles;
        // Guards the index: if albums holds no entry at position, for example because it is empty,
        // the grid stays empty instead of failing.
        if (albums.size() > position) {
            deletedrecovery_mList.addAll(albums.get(position).getListPhoto());
        }
        MaterialToolbar toolBar = findViewById(R.id.toolBar);
        toolBar.setNavigationOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.gv_folder);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        deletedrecovery_image_adapter = new Deletedrecovery_Image_Adapter(this, deletedrecovery_mList);
        recyclerView.setAdapter(deletedrecovery_image_adapter);

        findViewById(R.id.btnRestore).setOnClickListener(v -> deletedrecovery_restore());
        // uncheckAll only clears the flags, so the grid must be redrawn here for the boxes to show
        // the change.
        findViewById(R.id.btnUnchecked).setOnClickListener(v -> {
            deletedrecovery_image_adapter.uncheckAll();
            deletedrecovery_image_adapter.notifyDataSetChanged();
        });
    }

    /**
     * With nothing checked a toast is shown and no task starts; otherwise the result screen opens
     * with the number of checked photos once they are copied.
     */
    private void deletedrecovery_restore() {
        ArrayList<Deletedrecovery_PhotoModel> selected = deletedrecovery_image_adapter.getSelectedItem();
        if (selected.size() == 0) {
            Toast.makeText(this, "Cannot restore, all items are unchecked!", Toast.LENGTH_LONG).show();
            return;
        }
        new Deletedrecovery_RecoverPhotos(this, selected, () -> {
            Intent intent = new Intent(getApplicationContext(), MyDeletedrecovery_RestoreResult_Activity.class);
            // The count is the number of checked photos, so 5 checked photos show "5 files
            // restored". finish keeps Back from returning to this grid.
            intent.putExtra("value", selected.size());
            startActivity(intent);
            finish();
        }).execute();
    }
}
