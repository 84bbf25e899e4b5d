package com.talsarex.recoverappdata.Utills;

import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumAudio;
import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumOthers;
import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumPhoto;
import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumVideo;

import java.io.File;
import java.util.ArrayList;

/**
 * Shared scan results: the albums of each kind and the last count text shown for each kind. The
 * scan appends to the album lists; the main screen empties them before it starts a scan.
 */
public class Deletedrecovery_Utils {
    public static ArrayList<Deletedrecovery_AlbumPhoto> mAlbumPhotos = new ArrayList<>();
    public static ArrayList<Deletedrecovery_AlbumPhoto> mHiddenFiles = new ArrayList<>();
    public static ArrayList<Deletedrecovery_AlbumVideo> mAlbumVideos = new ArrayList<>();
    public static ArrayList<Deletedrecovery_AlbumAudio> mAlbumAudios = new ArrayList<>();
    public static ArrayList<Deletedrecovery_AlbumOthers> mAlbumOthers = new ArrayList<>();

    public static String noOfImage = "0";
    public static String noOfVideo = "0";
    public static String noOfAudio = "0";
    public static String noOfOther = "0";

    /**
     * Returns the entries of the folder at path, or null when path is not a folder (or cannot be
     * read).
     */
    public static File[] getFileList(String path) {
        return new File(path).listFiles();
    }
}
