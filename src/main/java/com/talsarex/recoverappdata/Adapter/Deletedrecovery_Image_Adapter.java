/*
 * Binds each photo model to a grid cell of the shared file adapter and stores the check state on
 * the model.
 */
package com.talsarex.recoverappdata.Adapter;

import android.content.Context;

import com.talsarex.recoverappdata.Model.Deletedrecovery_PhotoModel;
import com.talsarex.recoverappdata.R;

import java.util.ArrayList;

/**
 * Shows the photos of one album as grid cells with a check box.
 */
public class Deletedrecovery_Image_Adapter extends Deletedrecovery_Files_Adapter<Deletedrecovery_PhotoModel> {

    public Deletedrecovery_Image_Adapter(Context context, ArrayList<Deletedrecovery_PhotoModel> listPhoto) {
        super(context, listPhoto, R.layout.recovery_image_item);
    }

    /**
     * The flag lives on the model, so getSelectedItem and uncheckAll read and clear it there, and
     * a recycled cell shows the right state when it is bound again.
     */
    @Override
    boolean isCheck(Deletedrecovery_PhotoModel file) {
        return file.getIsCheck();
    }

    @Override
    void setCheck(Deletedrecovery_PhotoModel file, boolean check) {
        file.setIsCheck(check);
    }

    @Override
    void show(Deletedrecovery_PhotoModel file, ViewHolder holder) {
        showThumbnail(holder, file.getPathPhoto());
    }
}
