package com.talsarex.recoverappdata.Task;

import android.content.Context;

import com.talsarex.recoverappdata.Model.Deletedrecovery_AudioModel;
import com.talsarex.recoverappdata.R;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Config;

import java.util.ArrayList;
import java.util.stream.Collectors;

/**
 * Copies each listed audio file into AUDIO_RECOVER_DIRECTORY in the background. A blocking dialog
 * shows a running count, and onComplete is called at the end.
 */
public class Deletedrecovery_RecoverAudios extends Deletedrecovery_RecoverFiles {

    public interface OnRestoreListener {
        void onComplete();
    }

    public Deletedrecovery_RecoverAudios(Context cntx, ArrayList<Deletedrecovery_AudioModel> list_Audio, OnRestoreListener onRestoreListener) {
        super(cntx, list_Audio.stream().map(Deletedrecovery_AudioModel::getPathAudio).collect(Collectors.toList()),
                Deletedrecovery_Config.AUDIO_RECOVER_DIRECTORY, R.string.restoring_number_format_Audio,
                onRestoreListener == null ? null : onRestoreListener::onComplete);
    }
}
