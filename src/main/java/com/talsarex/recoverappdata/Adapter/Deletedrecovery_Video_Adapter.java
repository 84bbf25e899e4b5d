package com.talsarex.recoverappdata.Adapter;

import android.app.Activity;
import android.content.Context;

import com.talsarex.recoverappdata.Model.Deletedrecovery_VideoModel;
import com.talsarex.recoverappdata.R;

import java.util.ArrayList;

/**
 * Shows the videos of one album as grid cells (a frame of each) with a check box. The Activity
 * argument is not used.
 */
public class Deletedrecovery_Video_Adapter extends Deletedrecovery_Files_Adapter<Deletedrecovery_VideoModel> {

    public Deletedrecovery_Video_Adapter(Context context, ArrayList<Deletedrecovery_VideoModel> listVideo, Activity activity) {
        super(context, listVideo, R.layout.recovery_video__item);
    }

    @Override
    boolean isCheck(Deletedrecovery_VideoModel file) {
        return file.getIsCheck();
    }

    @Override
    void setCheck(Deletedrecovery_VideoModel file, boolean check) {
        file.setIsCheck(check);
    }

    @Override
    void show(Deletedrecovery_VideoModel file, ViewHolder holder) {
        showThumbnail(holder, file.getPathVideo());
    }
}
