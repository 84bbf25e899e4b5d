package com.talsarex.recoverappdata.Adapter;

import android.app.Activity;
import android.content.Context;

import com.talsarex.recoverappdata.Model.Deletedrecovery_OtherModel;
import com.talsarex.recoverappdata.R;

import java.util.ArrayList;

/**
 * Shows the other files of one album as rows: icon, name, size, date and a check box. The
 * Activity argument is not used.
 */
public class Deletedrecovery_Other_Adapter extends Deletedrecovery_Files_Adapter<Deletedrecovery_OtherModel> {

    public Deletedrecovery_Other_Adapter(Context context, ArrayList<Deletedrecovery_OtherModel> listOther, Activity activity) {
        super(context, listOther, R.layout.recovery_others_item);
    }

    @Override
    boolean isCheck(Deletedrecovery_OtherModel file) {
        return file.getIsCheck();
    }

    @Override
    void setCheck(Deletedrecovery_OtherModel file, boolean check) {
        file.setIsCheck(check);
    }

    @Override
    void show(Deletedrecovery_OtherModel file, ViewHolder holder) {
        showRow(holder, file.getPathOther(), file.getSizeOther(), file.getLastModifiedOther());
    }
}
