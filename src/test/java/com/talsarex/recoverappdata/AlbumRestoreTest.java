/*
 * Each test drives the app end to end under Robolectric. It writes files into the shared storage
 * folder, runs scan() from the main screen, then walks the album screen, the file screen, the
 * restore and the result screen. Finally it checks that a copy with the same file name lands in
 * the matching recover folder. Every test calls scan() before it opens an album or file screen.
 * restoreFromFirstAlbum carries the shared path, and the hidden-filter test follows its own path.
 */
package com.talsarex.recoverappdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsarex.recoverappdata.Activity.GalleryData;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_Album_Activity;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_AudioAlbum_Activity;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_Audio_Activity;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_OtherAlbum_Activity;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_Other_Activity;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_Photos_Activity;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_RestoreResult_Activity;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_VideoAlbum_Activity;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_Video_Activity;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Config;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Jobs 8 to 11: open an album, check files, restore them, see the result. */
public class AlbumRestoreTest extends AppTest {

    /**
     * Opens the first album from the album screen, checks the first `checked` files on the file
     * screen, restores them and returns the result screen's intent.
     */
    private static Intent restoreFromFirstAlbum(Class<? extends Activity> albums, Class<? extends Activity> files, int checked) throws Exception {
        Activity albumScreen = open(albums);
        // cell() measures and lays out the grid first, because a RecyclerView has view holders
        // only after layout, so position 0 is the first album shown.
        cell(albumScreen, R.id.gv_folder, 0).performClick();
        // getNextStartedActivity removes the intent it returns, so a later next() on this screen
        // sees only activities started after this one.
        Intent opened = next(albumScreen);
        assertEquals(files.getName(), opened.getComponent().getClassName());
        Activity fileScreen = open(files, opened);
        // Each file cell is clicked exactly once. With checked = 2, the files at positions 0 and 1
        // are checked and any others are left as they are.
        for (int i = 0; i < checked; i++) {
            cell(fileScreen, R.id.gv_folder, i).performClick();
        }
        click(fileScreen, R.id.btnRestore);
        // The copy runs on a real background thread. waitFor sleeps 10 ms and idles the main
        // looper, up to 1000 times, until the file screen has started its next activity.
        waitFor(() -> shadowOf(fileScreen).peekNextStartedActivity() != null);
        Intent result = next(fileScreen);
        assertEquals(MyDeletedrecovery_RestoreResult_Activity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    @Test
    public void photoIsRestoredAndTheResultLeadsToTheGallery() throws Exception {
        // A large PNG is written, which AppTest.png makes well over 40000 bytes.
        png("DCIM/only.png", true);
        scan();
        Intent result = restoreFromFirstAlbum(MyDeletedrecovery_Album_Activity.class, MyDeletedrecovery_Photos_Activity.class, 1);
        assertTrue(new File(Deletedrecovery_Config.IMAGE_RECOVER_DIRECTORY, "only.png").exists());

        MyDeletedrecovery_RestoreResult_Activity screen = open(MyDeletedrecovery_RestoreResult_Activity.class, result);
        // The result screen states the number of checked files: one photo gives "1 files
        // restored".
        assertEquals("1 files restored", ((TextView) screen.findViewById(R.id.tvStatus)).getText().toString());
        click(screen, R.id.view_done);
        assertEquals(GalleryData.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void videoIsRestored() throws Exception {
        file("Movies/clip.mp4", 10);
        scan();
        // The "value" extra carries the number of files restored. Its default of 0 makes the check
        // fail if the extra is missing.
        assertEquals(1, restoreFromFirstAlbum(MyDeletedrecovery_VideoAlbum_Activity.class, MyDeletedrecovery_Video_Activity.class, 1).getIntExtra("value", 0));
        assertTrue(new File(Deletedrecovery_Config.VIDEO_RECOVER_DIRECTORY, "clip.mp4").exists());
    }

    @Test
    public void checkedAudioFilesAreRestoredUnderTheirNamesWithTheCountShown() throws Exception {
        file("Music/one.mp3", 10);
        file("Music/two.mp3", 10);
        file("Music/three.mp3", 10);
        scan();
        // Three files sit in one album and two cells are clicked, so value is 2. The audio folder
        // holds exactly 2 files because freshStorage empties the storage folder, recover folders
        // included, before each test.
        assertEquals(2, restoreFromFirstAlbum(MyDeletedrecovery_AudioAlbum_Activity.class, MyDeletedrecovery_Audio_Activity.class, 2).getIntExtra("value", 0));
        assertEquals(2, new File(Deletedrecovery_Config.AUDIO_RECOVER_DIRECTORY).list().length);
        // The loading dialog keeps its last text after it is dismissed. The last published
        // progress, 2, is formatted with restoring_number_format_Audio.
        TextView count = ShadowDialog.getLatestDialog().findViewById(R.id.tvNumber);
        assertEquals("Restoring 2 audio files", count.getText().toString());
    }

    @Test
    public void otherFileIsRestored() throws Exception {
        file("Documents/notes.txt", 10);
        scan();
        assertEquals(1, restoreFromFirstAlbum(MyDeletedrecovery_OtherAlbum_Activity.class, MyDeletedrecovery_Other_Activity.class, 1).getIntExtra("value", 0));
        assertTrue(new File(Deletedrecovery_Config.OTHER_RECOVER_DIRECTORY, "notes.txt").exists());
    }

    @Test
    public void nothingCheckedOrAllUncheckedRestoresNothing() throws Exception {
        file("Movies/clip.mp4", 10);
        scan();
        // The file screen is opened with no intent and nothing checked, so restore shows a toast
        // and starts no activity.
        MyDeletedrecovery_Video_Activity screen = open(MyDeletedrecovery_Video_Activity.class);
        click(screen, R.id.btnRestore);
        assertEquals("Cannot restore, all items are unchecked!", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));

        // Checking cell 0 and then pressing btnUnchecked leaves every item unchecked again, so
        // restore is refused a second time.
        cell(screen, R.id.gv_folder, 0).performClick();
        click(screen, R.id.btnUnchecked);
        // The toast record is cleared so the next assertion sees a newly shown toast, not the
        // first one.
        ShadowToast.reset();
        click(screen, R.id.btnRestore);
        assertEquals("Cannot restore, all items are unchecked!", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        // The video recover folder is created only inside the copy task, so its absence shows the
        // task never ran.
        assertFalse(new File(Deletedrecovery_Config.VIDEO_RECOVER_DIRECTORY).exists());
    }

    @Test
    public void hiddenFilterKeepsHiddenFoldersAndOpensThePositionShown() throws Exception {
        png("DCIM/seen.png", true);
        png(".secret/hidden.png", true);
        new File(STORAGE.toFile(), ".secret").setLastModified(1_000_000_000L); // listed second of all
        scan();
        MyDeletedrecovery_Album_Activity albums = open(MyDeletedrecovery_Album_Activity.class);
        RecyclerView grid = albums.findViewById(R.id.gv_folder);
        // With no filter, the visible DCIM folder and the hidden .secret folder both count, giving
        // 2 albums.
        assertEquals(2, grid.getAdapter().getItemCount());

        albums.onOptionsItemSelected(new RoboMenuItem(R.id.hiddenFiles));
        assertEquals(1, grid.getAdapter().getItemCount());
        cell(albums, R.id.gv_folder, 0).performClick();
        Intent opened = next(albums);
        // The default of true makes the check fail if the extra is missing; the hidden filter
        // opens its album with all_files false.
        assertFalse(opened.getBooleanExtra("all_files", true));
        MyDeletedrecovery_Photos_Activity photos = open(MyDeletedrecovery_Photos_Activity.class, opened);
        cell(photos, R.id.gv_folder, 0).performClick();
        click(photos, R.id.btnRestore);
        waitFor(() -> shadowOf(photos).peekNextStartedActivity() != null);
        assertTrue(new File(Deletedrecovery_Config.IMAGE_RECOVER_DIRECTORY, "hidden.png").exists());

        // Reopened, the screen shows every album again, and a tap opens the one shown.
        MyDeletedrecovery_Album_Activity reopened = open(MyDeletedrecovery_Album_Activity.class);
        // In the full list the hidden folder sits at position 1, so a fresh screen shows the
        // filter is not kept and opens with all_files true.
        cell(reopened, R.id.gv_folder, 1).performClick();
        assertTrue(next(reopened).getBooleanExtra("all_files", false));

        // The first screen, still on the hidden filter, goes back to both albums when allFiles is
        // chosen.
        albums.onOptionsItemSelected(new RoboMenuItem(R.id.allFiles));
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
