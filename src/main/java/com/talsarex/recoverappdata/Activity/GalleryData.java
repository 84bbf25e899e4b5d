package com.talsarex.recoverappdata.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsarex.recoverappdata.Adapter.MediaAdapter;
import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Config;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Utils;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the files already restored into the app's recover folders. A tap previews an image or a
 * video above the list; the scan button starts a new scan through PurchaseActivity, and Back asks
 * whether to exit.
 */
public class GalleryData extends AppCompatActivity implements OnItemClickListener {
    MediaAdapter mediaAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_data);
        EdgeToEdge.enable(this);

        ArrayList<String> paths = new ArrayList<>();
        String[] folders = {Deletedrecovery_Config.IMAGE_RECOVER_DIRECTORY, Deletedrecovery_Config.VIDEO_RECOVER_DIRECTORY,
                Deletedrecovery_Config.AUDIO_RECOVER_DIRECTORY, Deletedrecovery_Config.OTHER_RECOVER_DIRECTORY};
        for (String folder : folders) {
            File[] files = Deletedrecovery_Utils.getFileList(folder);
            if (files != null) {
                for (File file : files) {
                    paths.add(file.getPath());
                }
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mediaAdapter = new MediaAdapter(this, paths, this);
        recyclerView.setAdapter(mediaAdapter);

        findViewById(R.id.galscan).setOnClickListener(v -> startActivity(new Intent(GalleryData.this, PurchaseActivity.class)));
    }

    /**
     * The adapter itself knows how to preview its files in this screen's imageView and videoView.
     */
    @Override
    public void onItemClick(View view, int position) {
        mediaAdapter.onItemClick(view, position);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(GalleryData.this, MyDeletedrecovery_Exit_Activity.class));
    }
}
