package com.talsarex.recoverappdata.Task;

import android.content.Context;

import com.talsarex.recoverappdata.Model.Deletedrecovery_OtherModel;
import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Config;

import java.util.ArrayList;
import java.util.stream.Collectors;

/**
 * Copies each listed file into OTHER_RECOVER_DIRECTORY in the background. A blocking dialog shows
 * a running count, and onComplete is called at the end.
 */
public class Deletedrecovery_RecoverOthers extends Deletedrecovery_RecoverFiles {

    public interface OnRestoreListener {
        void onComplete();
    }

    public Deletedrecovery_RecoverOthers(Context cntx, ArrayList<Deletedrecovery_OtherModel> list_Other, OnRestoreListener onRestoreListener) {
        super(cntx, list_Other.stream().map(Deletedrecovery_OtherModel::getPathOther).collect(Collectors.toList()),
                Deletedrecovery_Config.OTHER_RECOVER_DIRECTORY, R.string.restoring_number_format,
                onRestoreListener == null ? null : onRestoreListener::onComplete);
    }
}
