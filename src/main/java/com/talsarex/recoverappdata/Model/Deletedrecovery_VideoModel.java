package com.talsarex.recoverappdata.Model;

/**
 * One video entry: its path, last-modified time and size, stored exactly as the caller passes
 * them. isCheck starts false and changes only through setIsCheck.
 */
public class Deletedrecovery_VideoModel {
    String pathVideo;
    long lastModifiedVideo, sizeVideo;
    boolean isCheck = false;

    public Deletedrecovery_VideoModel(String pathVideo, long lastModifiedVideo, long sizeVideo) {
        this.pathVideo = pathVideo;
        this.lastModifiedVideo = lastModifiedVideo;
        this.sizeVideo = sizeVideo;
    }

    public String getPathVideo() {
        return pathVideo;
    }

    public long getLastModifiedVideo() {
        return lastModifiedVideo;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean check) {
        isCheck = check;
    }
}
