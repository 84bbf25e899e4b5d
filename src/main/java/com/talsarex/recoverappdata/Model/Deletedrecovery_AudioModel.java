package com.talsarex.recoverappdata.Model;

/**
 * One audio entry: its path, last-modified time and size, stored exactly as the caller passes
 * them. isCheck starts false and changes only through setIsCheck.
 */
public class Deletedrecovery_AudioModel {
    String pathAudio;
    long lastModifiedAudio, sizeAudio;
    boolean isCheck = false;

    public Deletedrecovery_AudioModel(String pathAudio, long lastModifiedAudio, long sizeAudio) {
        this.pathAudio = pathAudio;
        this.lastModifiedAudio = lastModifiedAudio;
        this.sizeAudio = sizeAudio;
    }

    public String getPathAudio() {
        return pathAudio;
    }

    public long getLastModifiedAudio() {
        return lastModifiedAudio;
    }

    public long getSizeAudio() {
        return sizeAudio;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean check) {
        isCheck = check;
    }
}
