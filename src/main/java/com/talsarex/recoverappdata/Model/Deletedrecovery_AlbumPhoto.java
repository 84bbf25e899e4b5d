/*
 * Groups photos under one folder: the folder path, a last-modified time and the list of photo
 * models in it, all set through setters that do no checking.
 */
package com.talsarex.recoverappdata.Model;

import java.util.ArrayList;

public class Deletedrecovery_AlbumPhoto {
    long lastModified;
    String strFolder;
    /**
     * Null until setListPhoto runs; the setter stores the caller's list reference itself.
     */
    ArrayList<Deletedrecovery_PhotoModel> listPhoto;

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public String getStrFolder() {
        return strFolder;
    }

    public void setStrFolder(String strFolder) {
        this.strFolder = strFolder;
    }

    public ArrayList<Deletedrecovery_PhotoModel> getListPhoto() {
        return listPhoto;
    }

    public void setListPhoto(ArrayList<Deletedrecovery_PhotoModel> list_Photo) {
        this.listPhoto = list_Photo;
    }
}
