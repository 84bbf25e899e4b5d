package com.talsarex.recoverappdata.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talsarex.recoverappdata.Model.Deletedrecovery_PhotoModel;
import com.talsarex.recoverappdata.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the photos of one album as grid cells with a check box. A tap on the cell or the box
 * flips the photo's check flag.
 */
public class Deletedrecovery_Image_Adapter extends RecyclerView.Adapter<Deletedrecovery_Image_Adapter.ViewHolder> {

    private Context context;
    private ArrayList<Deletedrecovery_PhotoModel> listPhoto;

    public Deletedrecovery_Image_Adapter(Context context, ArrayList<Deletedrecovery_PhotoModel> listPhoto) {
        this.context = context;
        this.listPhoto = listPhoto;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recovery_image_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Deletedrecovery_PhotoModel photo = listPhoto.get(position);
        Glide.with(context)
                .load(new File(photo.getPathPhoto()))
                .placeholder(R.drawable.logo)
                .into(holder.ivImage);
        holder.isChecked.setChecked(photo.getIsCheck());
        holder.itemView.setOnClickListener(v -> {
            photo.setIsCheck(!photo.getIsCheck());
            holder.isChecked.setChecked(photo.getIsCheck());
        });
        // The box has already toggled itself when this runs.
        holder.isChecked.setOnClickListener(v -> photo.setIsCheck(holder.isChecked.isChecked()));
    }

    @Override
    public int getItemCount() {
        return listPhoto.size();
    }

    /**
     * Returns a new list holding the checked photos, in list order.
     */
    public ArrayList<Deletedrecovery_PhotoModel> getSelectedItem() {
        ArrayList<Deletedrecovery_PhotoModel> selected = new ArrayList<>();
        for (Deletedrecovery_PhotoModel photo : listPhoto) {
            if (photo.getIsCheck()) {
                selected.add(photo);
            }
        }
        return selected;
    }

    /**
     * Clears every check flag; the caller calls notifyDataSetChanged to redraw the boxes.
     */
    public void setAllImagesUnseleted() {
        for (Deletedrecovery_PhotoModel photo : listPhoto) {
            photo.setIsCheck(false);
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
