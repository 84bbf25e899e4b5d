package com.talsarex.recoverappdata.Adapter;

import android.content.Context;

import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumPhoto;
import com.talsarex.recoverappdata.R;

import java.util.ArrayList;

/**
 * Shows photo albums as grid cells: the first photo, the folder name and the photo count. The
 * context must implement OnClickItemListener; a tap reports the cell's position to it.
 */
public class Deletedrecovery_AlbumsImage_Adapter extends Deletedrecovery_Albums_Adapter<Deletedrecovery_AlbumPhoto> {

    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    public Deletedrecovery_AlbumsImage_Adapter(Context context, ArrayList<Deletedrecovery_AlbumPhoto> listAlbum) {
        super(context, listAlbum, R.layout.recovery_card_album_new_item, ((OnClickItemListener) context)::onClickItem);
    }

    @Override
    void show(Deletedrecovery_AlbumPhoto album, ViewHolder holder) {
        showAlbum(holder, album.getStrFolder(), album.getListPhoto().size(), album.getListPhoto().get(0).getPathPhoto());
    }
}
