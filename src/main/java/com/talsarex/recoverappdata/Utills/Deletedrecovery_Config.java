package com.talsarex.recoverappdata.Utills;

import android.os.Environment;

/**
 * Folders the app restores into: its own folder on primary external storage, with one sub-folder
 * per kind of file. The scan skips every folder whose path contains RECOVER_DIRECTORY.
 */
public class Deletedrecovery_Config {
    public static final String RECOVER_DIRECTORY = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RecoverAppData";
    public static final String IMAGE_RECOVER_DIRECTORY = RECOVER_DIRECTORY + "/Photos";
    public static final String VIDEO_RECOVER_DIRECTORY = RECOVER_DIRECTORY + "/Videos";
    public static final String AUDIO_RECOVER_DIRECTORY = RECOVER_DIRECTORY + "/Audios";
    public static final String OTHER_RECOVER_DIRECTORY = RECOVER_DIRECTORY + "/Others";
}
