package com.talsarex.recoverappdata.Model;

import java.util.ArrayList;

/**
 * Groups videos under one folder name with a last-modified value. listVideo stays null until
 * setListVideo is called.
 */
public class Deletedrecovery_AlbumVideo {
    long lastVideoModified;
    String strVideoFolder;
    ArrayList<Deletedrecovery_VideoModel> listVideo;

    public void setLastVideoModified(long lastVideoModified) {
        this.lastVideoModified = lastVideoModified;
    }

    public String getStrVideoFolder() {
        return strVideoFolder;
    }

    public void setStrVideoFolder(String strVideoFolder) {
        this.strVideoFolder = strVideoFolder;
    }

    public ArrayList<Deletedrecovery_VideoModel> getListVideo() {
        return listVideo;
    }

    public void setListVideo(ArrayList<Deletedrecovery_VideoModel> listVideo) {
        this.listVideo = listVideo;
    }
}
