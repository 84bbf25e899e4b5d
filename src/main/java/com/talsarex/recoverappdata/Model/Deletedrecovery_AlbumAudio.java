package com.talsarex.recoverappdata.Model;

import java.util.ArrayList;

/**
 * Groups audio files under one folder name with a last-modified value. listAudio stays null until
 * setListAudio is called.
 */
public class Deletedrecovery_AlbumAudio {
    long lastAudioModified;
    String strAudioFolder;
    ArrayList<Deletedrecovery_AudioModel> listAudio;

    public void setLastAudioModified(long lastAudioModified) {
        this.lastAudioModified = lastAudioModified;
    }

    public String getStrAudioFolder() {
        return strAudioFolder;
    }

    public void setStrAudioFolder(String strAudioFolder) {
        this.strAudioFolder = strAudioFolder;
    }

    public ArrayList<Deletedrecovery_AudioModel> getListAudio() {
        return listAudio;
    }

    public void setListAudio(ArrayList<Deletedrecovery_AudioModel> listAudio) {
        this.listAudio = listAudio;
    }
}
