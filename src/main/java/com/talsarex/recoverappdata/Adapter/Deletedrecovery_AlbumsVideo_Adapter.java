package com.talsarex.recoverappdata.Adapter;

import android.content.Context;

import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumVideo;
import com.talsarex.recoverappdata.R;

import java.util.ArrayList;

/**
 * Shows video albums as grid cells: a frame of the first video, the folder name and the video
 * count. A tap reports the cell's position to the given listener.
 */
public class Deletedrecovery_AlbumsVideo_Adapter extends Deletedrecovery_Albums_Adapter<Deletedrecovery_AlbumVideo> {

    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    public Deletedrecovery_AlbumsVideo_Adapter(Context context, ArrayList<Deletedrecovery_AlbumVideo> listAlbum, OnClickItemListener onClickItemListener) {
        super(context, listAlbum, R.layout.recovery_card_album_new_item, onClickItemListener::onClickItem);
    }

    @Override
    void show(Deletedrecovery_AlbumVideo album, ViewHolder holder) {
        showAlbum(holder, album.getStrVideoFolder(), album.getListVideo().size(), album.getListVideo().get(0).getPathVideo());
    }
}
