/*
 * Holds one photo's path, last-modified time and size in bytes, plus a selection flag;
 * getLastModified and setLastModified work on the lastModifiedPhoto field.
 */
package com.talsarex.recoverappdata.Model;

public class Deletedrecovery_PhotoModel {
    String pathPhoto;
    long lastModifiedPhoto, sizePhoto;
    /**
     * Every new model starts unselected; setIsCheck is the setter that flips it, so selection
     * state travels with the model.
     */
    boolean isCheck = false;

    public Deletedrecovery_PhotoModel(String pathPhoto, long lastModifiedPhoto, long sizePhoto) {
        this.pathPhoto = pathPhoto;
        this.lastModifiedPhoto = lastModifiedPhoto;
        this.sizePhoto = sizePhoto;
    }

    public long getLastModified() {
        return lastModifiedPhoto;
    }

    public void setLastModified(long lastModifiedPhoto) {
        this.lastModifiedPhoto = lastModifiedPhoto;
    }

    public void setSizePhoto(long sizePhoto) {
        this.sizePhoto = sizePhoto;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean check) {
        isCheck = check;
    }

    public long getSizePhoto() {
        return sizePhoto;
    }


    public String getPathPhoto() {
        return pathPhoto;
    }

    public void setPathPhoto(String pathPhoto) {
        this.pathPhoto = pathPhoto;
    }
}
