package com.talsarex.recoverappdata.Adapter;

import android.content.Context;

import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumOthers;
import com.talsarex.recoverappdata.R;

import java.util.ArrayList;

/**
 * Shows albums of other files as rows: an icon, the folder name and the file count. A tap
 * reports the row's position to the given listener.
 */
public class Deletedrecovery_AlbumsOther_Adapter extends Deletedrecovery_Albums_Adapter<Deletedrecovery_AlbumOthers> {

    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    public Deletedrecovery_AlbumsOther_Adapter(Context context, ArrayList<Deletedrecovery_AlbumOthers> listAlbum, OnClickItemListener onClickItemListener) {
        super(context, listAlbum, R.layout.recovery_card_album_audio_item, onClickItemListener::onClickItem);
    }

    @Override
    void show(Deletedrecovery_AlbumOthers album, ViewHolder holder) {
        showAlbum(holder, album.getStrOtherFolder(), album.getListOther().size(), null);
    }
}
