package com.talsarex.recoverappdata.Model;

import java.util.ArrayList;

/**
 * Groups other files under one folder name with a last-modified value. listOther stays null until
 * setListOther is called.
 */
public class Deletedrecovery_AlbumOthers {
    long lastOtherModified;
    String strOtherFolder;
    ArrayList<Deletedrecovery_OtherModel> listOther;

    public void setLastOtherModified(long lastOtherModified) {
        this.lastOtherModified = lastOtherModified;
    }

    public String getStrOtherFolder() {
        return strOtherFolder;
    }

    public void setStrOtherFolder(String strOtherFolder) {
        this.strOtherFolder = strOtherFolder;
    }

    public ArrayList<Deletedrecovery_OtherModel> getListOther() {
        return listOther;
    }

    public void setListOther(ArrayList<Deletedrecovery_OtherModel> listOther) {
        this.listOther = listOther;
    }
}
