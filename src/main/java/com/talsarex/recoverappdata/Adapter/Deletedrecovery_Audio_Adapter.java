package com.talsarex.recoverappdata.Adapter;

import android.app.Activity;
import android.content.Context;

import com.talsarex.recoverappdata.Model.Deletedrecovery_AudioModel;
import com.talsarex.recoverappdata.R;

import java.util.ArrayList;

/**
 * Shows the audio files of one album as rows: icon, name, size, date and a check box. The
 * Activity argument is not used.
 */
public class Deletedrecovery_Audio_Adapter extends Deletedrecovery_Files_Adapter<Deletedrecovery_AudioModel> {

    public Deletedrecovery_Audio_Adapter(Context context, ArrayList<Deletedrecovery_AudioModel> listAudio, Activity activity) {
        super(context, listAudio, R.layout.recovery_card_audio_item);
    }

    @Override
    boolean isCheck(Deletedrecovery_AudioModel file) {
        return file.getIsCheck();
    }

    @Override
    void setCheck(Deletedrecovery_AudioModel file, boolean check) {
        file.setIsCheck(check);
    }

    @Override
    void show(Deletedrecovery_AudioModel file, ViewHolder holder) {
        showRow(holder, file.getPathAudio(), file.getSizeAudio(), file.getLastModifiedAudio());
    }
}
