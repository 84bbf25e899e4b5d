package com.talsarex.recoverappdata.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumVideo;
import com.talsarex.recoverappdata.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows video albums as grid cells: a frame of the first video, the folder name and the video
 * count. A tap reports the cell's position to the given listener.
 */
public class Deletedrecovery_AlbumsVideo_Adapter extends RecyclerView.Adapter<Deletedrecovery_AlbumsVideo_Adapter.ViewHolder> {

    private Context context;
    private ArrayList<Deletedrecovery_AlbumVideo> listAlbum;
    private OnClickItemListener onClickItemListener;

    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    public Deletedrecovery_AlbumsVideo_Adapter(Context context, ArrayList<Deletedrecovery_AlbumVideo> listAlbum, OnClickItemListener onClickItemListener) {
        this.context = context;
        this.listAlbum = listAlbum;
        this.onClickItemListener = onClickItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recovery_card_album_new_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Deletedrecovery_AlbumVideo album = listAlbum.get(position);
        holder.tvFolder.setText(new File(album.getStrVideoFolder()).getName());
        holder.txt.setText(String.valueOf(album.getListVideo().size()));
        Glide.with(context)
                .load(new File(album.getListVideo().get(0).getPathVideo()))
                .placeholder(R.drawable.logo)
                .into(holder.ivImage);
    }

    @Override
    public int getItemCount() {
        return listAlbum.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView albumCard;
        ImageView ivImage;
        TextView tvFolder;
        TextView txt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            albumCard = itemView.findViewById(R.id.album_card);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvFolder = itemView.findViewById(R.id.tv_folder2);
            txt = itemView.findViewById(R.id.txt);
            albumCard.setOnClickListener(v -> onClickItemListener.onClickItem(getAdapterPosition()));
        }
    }
}
