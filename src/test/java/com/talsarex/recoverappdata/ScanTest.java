/*
 * Tests the storage scan: each test lays out files with png and file, runs scan, then reads the
 * album lists and counters the scan leaves in Deletedrecovery_Utils, which the scan and main
 * screens also show. It pins down which files count as photos, videos, audio or others, and that
 * the image recover folder is skipped. It also checks newest-first order, grouping by parent
 * folder, and that a second scan adds no albums.
 */
package com.talsarex.recoverappdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.widget.TextView;

import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_Main_Activity;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_Scanning_Activity;
import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumPhoto;
import com.talsarex.recoverappdata.Model.Deletedrecovery_AlbumVideo;
import com.talsarex.recoverappdata.Model.Deletedrecovery_PhotoModel;
import com.talsarex.recoverappdata.Model.Deletedrecovery_VideoModel;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Config;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

/** Job 7: the scan of storage, and the rules it sorts files by. */
public class ScanTest extends AppTest {

    @Test
    public void scanCountsEachKindAndShowsTotalsOnTheMainScreen() throws Exception {
        png("DCIM/a.png", true);
        file("Movies/clip.mp4", 10);
        file("Music/song.mp3", 10);
        file("Documents/notes.txt", 10);

        MyDeletedrecovery_Scanning_Activity scanning = scan();
        // Counts are written with a trailing space, so the expected text is "1 ".
        assertEquals("1 ", ((TextView) scanning.findViewById(R.id.noOfImage)).getText().toString());
        assertEquals("1 ", ((TextView) scanning.findViewById(R.id.noOfOthers)).getText().toString());
        // Opened after the scan, the main screen shows the totals that the scan left in shared
        // state.
        MyDeletedrecovery_Main_Activity main = open(MyDeletedrecovery_Main_Activity.class);
        assertEquals("1 ", ((TextView) main.findViewById(R.id.totalImage)).getText().toString());
        assertEquals("1 ", ((TextView) main.findViewById(R.id.totalVideo)).getText().toString());
        assertEquals("1 ", ((TextView) main.findViewById(R.id.totalAudio)).getText().toString());
        assertEquals("1 ", ((TextView) main.findViewById(R.id.totalOther)).getText().toString());
    }

    @Test
    public void mainScreenShowsZeroBeforeAnyScanAndScansOnceStorageIsGranted() {
        MyDeletedrecovery_Main_Activity main = open(MyDeletedrecovery_Main_Activity.class);
        // Before any scan the total is "0" with no trailing space, unlike the text a scan writes.
        assertEquals("0", ((TextView) main.findViewById(R.id.totalImage)).getText().toString());
        click(main, R.id.start);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        // Requesting permissions starts an activity with the platform's request action; the null
        // after it shows the scan screen waits for the answer.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(main).getAction());
        assertNull(next(main));

        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals(MyDeletedrecovery_Scanning_Activity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void scanSortsFilesByContentAndEnding() throws Exception {
        // The flag given to png decides whether an image counts: only the one made with true is in
        // the photo album, and the one made with false is in neither photos nor others.
        png("DCIM/big.png", true);
        png("DCIM/small.png", false);
        file("DCIM/fake.jpg", 50000);
        file("Movies/a.mp4", 10);
        file("Movies/b.mkv", 10);
        // Upper-case ending: video endings are matched by case, so this file is not a video.
        file("Movies/c.MP4", 10);
        for (String ending : new String[]{"opus", "mp3", "aac", "m4a"}) {
            file("Music/x." + ending, 10);
        }
        scan();

        assertEquals(1, Deletedrecovery_Utils.mAlbumPhotos.size());
        ArrayList<Deletedrecovery_PhotoModel> photos = Deletedrecovery_Utils.mAlbumPhotos.get(0).getListPhoto();
        assertEquals(1, photos.size());
        assertTrue(photos.get(0).getPathPhoto().endsWith("big.png"));
        assertEquals(2, Deletedrecovery_Utils.mAlbumVideos.get(0).getListVideo().size());
        assertEquals(4, Deletedrecovery_Utils.mAlbumAudios.get(0).getListAudio().size());
        // Not decodable, so other: the fake .jpg and the upper-case .MP4.
        assertEquals(2, Deletedrecovery_Utils.mAlbumOthers.size());
        assertEquals("2 ", Deletedrecovery_Utils.noOfOther);
    }

    @Test
    public void recoverFolderGetsNoAlbumAndAlbumsAndFilesAreNewestFirst() throws Exception {
        // An image inside the image recover folder must give no album, leaving only Old and New.
        png(Deletedrecovery_Config.IMAGE_RECOVER_DIRECTORY + "/restored.png", true);
        png("Old/a.png", true).setLastModified(1_000_000_000L);
        // Folder times are set after their files exist, since adding a file changes the folder's
        // time.
        new File(STORAGE.toFile(), "Old").setLastModified(1_000_000_000L);
        png("New/older.png", true).setLastModified(2_000_000_000L);
        png("New/newer.png", true).setLastModified(3_000_000_000L);
        new File(STORAGE.toFile(), "New").setLastModified(3_000_000_000L);
        scan();

        ArrayList<Deletedrecovery_AlbumPhoto> albums = Deletedrecovery_Utils.mAlbumPhotos;
        assertEquals(2, albums.size());
        // Both folder and file times make New (3,000,000,000 ms) newer than Old (1,000,000,000
        // ms), so New comes first; inside it newer.png at 3,000,000,000 comes before older.png at
        // 2,000,000,000.
        assertTrue(albums.get(0).getStrFolder().endsWith("/New"));
        assertTrue(albums.get(1).getStrFolder().endsWith("/Old"));
        assertTrue(albums.get(0).getListPhoto().get(0).getPathPhoto().endsWith("newer.png"));
    }

    @Test
    public void filesListedBeforeASubfolderStayInTheirOwnFoldersAlbum() throws Exception {
        // The listing order is the file system's; with 39 files beside Sub, some come before it.
        for (int i = 0; i < 40; i++) {
            // File 20 goes into Movies/Sub, leaving 39 files in Movies and one in Sub, hence two
            // albums.
            file("Movies/" + (i == 20 ? "Sub/" : "") + i + ".mp4", 10);
        }
        scan();

        assertEquals(2, Deletedrecovery_Utils.mAlbumVideos.size());
        for (Deletedrecovery_AlbumVideo album : Deletedrecovery_Utils.mAlbumVideos) {
            for (Deletedrecovery_VideoModel video : album.getListVideo()) {
                assertEquals(album.getStrVideoFolder(), new File(video.getPathVideo()).getParent());
            }
        }
    }

    @Test
    public void secondScanOfTheSameStorageListsEachAlbumOnce() throws Exception {
        png("DCIM/Camera/a.png", true);
        png("Pictures/Screens/b.png", true);
        file("Movies/clip.mp4", 10);
        file("Music/song.mp3", 10);
        file("Download/notes.txt", 10);
        scan();
        // The second scan over the same files must leave the album counts as one scan gives, not
        // doubled.
        scan();

        assertEquals(2, Deletedrecovery_Utils.mAlbumPhotos.size());
        assertEquals(1, Deletedrecovery_Utils.mAlbumVideos.size());
        assertEquals(1, Deletedrecovery_Utils.mAlbumAudios.size());
        assertEquals(1, Deletedrecovery_Utils.mAlbumOthers.size());
    }
}
