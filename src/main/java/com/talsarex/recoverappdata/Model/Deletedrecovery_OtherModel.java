package com.talsarex.recoverappdata.Model;

/**
 * One other file entry: its path, last-modified time and size, stored exactly as the caller passes
 * them. isCheck starts false and changes only through setIsCheck.
 */
public class Deletedrecovery_OtherModel {
    String pathOther;
    long lastModifiedOther, sizeOther;
    boolean isCheck = false;

    public Deletedrecovery_OtherModel(String pathOther, long lastModifiedOther, long sizeOther) {
        this.pathOther = pathOther;
        this.lastModifiedOther = lastModifiedOther;
        this.sizeOther = sizeOther;
    }

    public String getPathOther() {
        return pathOther;
    }

    public long getLastModifiedOther() {
        return lastModifiedOther;
    }

    public long getSizeOther() {
        return sizeOther;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean check) {
        isCheck = check;
    }
}
