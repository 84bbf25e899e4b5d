package com.talsarex.recoverappdata.Adapter;

import android.content.Context;

import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumAudio;
import com.talsarex.recoverappdata.R;

import java.util.ArrayList;

/**
 * Shows audio albums as rows: an icon, the folder name and the file count. A tap reports the
 * row's position to the given listener.
 */
public class Deletedrecovery_AlbumsAudio_Adapter extends Deletedrecovery_Albums_Adapter<Deletedrecovery_AlbumAudio> {

    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    public Deletedrecovery_AlbumsAudio_Adapter(Context context, ArrayList<Deletedrecovery_AlbumAudio> listAlbum, OnClickItemListener onClickItemListener) {
        super(context, listAlbum, R.layout.recovery_card_album_audio_item, onClickItemListener::onClickItem);
    }

    @Override
    void show(Deletedrecovery_AlbumAudio album, ViewHolder holder) {
        showAlbum(holder, album.getStrAudioFolder(), album.getListAudio().size(), null);
    }
}
