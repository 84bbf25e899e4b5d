package com.talsarex.recoverappdata.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talsarex.recoverappdata.R;

import java.io.File;
import java.util.ArrayList;
import java.util.function.IntConsumer;

/**
 * Shared body of the album adapters: one cell per album with the folder name, the number of files
 * and a picture. A tap on the cell reports its position.
 */
abstract class Deletedrecovery_Albums_Adapter<T> extends RecyclerView.Adapter<Deletedrecovery_Albums_Adapter.ViewHolder> {

    private Context context;
    private ArrayList<T> listAlbum;
    private int layoutId;
    private IntConsumer onClickItem;

    Deletedrecovery_Albums_Adapter(Context context, ArrayList<T> listAlbum, int layoutId, IntConsumer onClickItem) {
        this.context = context;
        this.listAlbum = listAlbum;
        this.layoutId = layoutId;
        this.onClickItem = onClickItem;
    }

    /** Fills the cell through showAlbum. */
    abstract void show(T album, ViewHolder holder);

    /**
     * Shows the folder's last path part and the file count. The picture is the first file, loaded
     * by Glide, or the app logo where firstPath is null.
     */
    void showAlbum(ViewHolder holder, String folder, int count, String firstPath) {
        holder.tvFolder.setText(new File(folder).getName());
        holder.txt.setText(String.valueOf(count));
        if (firstPath == null) {
            holder.ivImage.setImageResource(R.drawable.logo);
        } else {
            Glide.with(context)
                    .load(new File(firstPath))
                    .placeholder(R.drawable.logo)
                    .into(holder.ivImage);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.findViewById(R.id.album_card).setOnClickListener(v -> onClickItem.accept(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        show(listAlbum.get(position), holder);
    }

    @Override
    public int getItemCount() {
        return listAlbum.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvFolder;
        TextView txt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvFolder = itemView.findViewById(R.id.tv_folder2);
            txt = itemView.findViewById(R.id.txt);
        }
    }
}
