package com.talsarex.recoverappdata.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talsarex.recoverappdata.Model.Deletedrecovery_VideoModel;
import com.talsarex.recoverappdata.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the videos of one album as grid cells (a frame of each) with a check box. A tap on the
 * cell or the box flips the video's check flag. The Activity argument is not used.
 */
public class Deletedrecovery_Video_Adapter extends RecyclerView.Adapter<Deletedrecovery_Video_Adapter.ViewHolder> {

    private Context context;
    private ArrayList<Deletedrecovery_VideoModel> listVideo;

    public Deletedrecovery_Video_Adapter(Context context, ArrayList<Deletedrecovery_VideoModel> listVideo, Activity activity) {
        this.context = context;
        this.listVideo = listVideo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recovery_video__item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Deletedrecovery_VideoModel video = listVideo.get(position);
        Glide.with(context)
                .load(new File(video.getPathVideo()))
                .placeholder(R.drawable.logo)
                .into(holder.ivImage);
        holder.isChecked.setChecked(video.getIsCheck());
        holder.itemView.setOnClickListener(v -> {
            video.setIsCheck(!video.getIsCheck());
            holder.isChecked.setChecked(video.getIsCheck());
        });
        // The box has already toggled itself when this runs.
        holder.isChecked.setOnClickListener(v -> video.setIsCheck(holder.isChecked.isChecked()));
    }

    @Override
    public int getItemCount() {
        return listVideo.size();
    }

    /**
     * Returns a new list holding the checked videos, in list order.
     */
    public ArrayList<Deletedrecovery_VideoModel> getSelectedItem() {
        ArrayList<Deletedrecovery_VideoModel> selected = new ArrayList<>();
        for (Deletedrecovery_VideoModel video : listVideo) {
            if (video.getIsCheck()) {
                selected.add(video);
            }
        }
        return selected;
    }

    /**
     * Clears every check flag; the caller calls notifyDataSetChanged to redraw the boxes.
     */
    public void fun_setAllImagesUnseleted() {
        for (Deletedrecovery_VideoModel video : listVideo) {
            video.setIsCheck(false);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        CheckBox isChecked;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            isChecked = itemView.findViewById(R.id.isChecked);
        }
    }
}
