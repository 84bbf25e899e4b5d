/*
 * Tests the screens around restored files: the gallery of files already recovered and its preview,
 * the scan hub with its restore-method pages, the exit screen, and the review request on the album
 * screen. Each test opens an activity, clicks a view and checks either the next activity it
 * started or what it shows.
 */
package com.talsarex.recoverappdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsarex.recoverappdata.Activity.DetailsActivity;
import com.talsarex.recoverappdata.Activity.GalleryData;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_Album_Activity;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_Exit_Activity;
import com.talsarex.recoverappdata.Activity.PurchaseActivity;
import com.talsarex.recoverappdata.Activity.Restore_Methods;
import com.talsarex.recoverappdata.Activity.ScanchoiceActivity;
import com.talsarex.recoverappdata.Activity.Which_Item_Scan;
import com.talsarex.recoverappdata.Adapter.MediaAdapter;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Config;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Jobs 4, 12, 13 and 15: the restored-files gallery, restore methods, exit, and the review request. */
public class ScreensTest extends AppTest {

    @Test
    public void galleryListsRestoredFilesAndPreviewsAPhoto() throws Exception {
        // One restored image and one restored video, so the gallery lists two items.
        png(Deletedrecovery_Config.IMAGE_RECOVER_DIRECTORY + "/kept.png", false);
        file("RecoverAppData/Videos/clip.mp4", 10);
        GalleryData gallery = open(GalleryData.class);
        RecyclerView list = gallery.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        // The test expects the photo at position 0; clicking it shows the image view and hides the
        // video view.
        cell(gallery, R.id.recyclerView, 0).performClick();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.imageView).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.videoView).getVisibility());

        click(gallery, R.id.galscan);
        assertEquals(PurchaseActivity.class.getName(), next(gallery).getComponent().getClassName());
        // Back from the gallery goes to the exit screen, not straight out of the app.
        gallery.onBackPressed();
        assertEquals(MyDeletedrecovery_Exit_Activity.class.getName(), next(gallery).getComponent().getClassName());
    }

    @Test
    public void previewFoldsTheEndingsCaseAndIgnoresPositionsOutsideTheList() throws Exception {
        // Upper-case ending: the preview must treat .MP4 as video, unlike the scan, which leaves
        // such a file in others.
        file("RecoverAppData/Videos/CLIP.MP4", 10);
        GalleryData gallery = open(GalleryData.class);
        MediaAdapter adapter = (MediaAdapter) ((RecyclerView) gallery.findViewById(R.id.recyclerView)).getAdapter();
        // With one item, positions -1 and 1 fall outside the list; these clicks must neither throw
        // nor change the preview, and the null view shows the handler goes by position alone.
        adapter.onItemClick(null, -1);
        adapter.onItemClick(null, 1);
        assertEquals(View.GONE, gallery.findViewById(R.id.videoView).getVisibility());
        adapter.onItemClick(null, 0);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.videoView).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.imageView).getVisibility());
    }

    @Test
    public void scanHubOpensScanChoiceAndRestoreMethods() {
        Which_Item_Scan hub = open(Which_Item_Scan.class);
        click(hub, R.id.whatscan);
        assertEquals(ScanchoiceActivity.class.getName(), next(hub).getComponent().getClassName());
        click(hub, R.id.restorehelp);
        assertEquals(Restore_Methods.class.getName(), next(hub).getComponent().getClassName());
    }

    @Test
    public void eachRestoreMethodOpensItsDetails() {
        Restore_Methods methods = open(Restore_Methods.class);
        click(methods, R.id.method3);
        assertEquals(DetailsActivity.class.getName(), next(methods).getComponent().getClassName());
        // Its title depends on which method was clicked before, so that choice reaches
        // DetailsActivity through what the click started.
        DetailsActivity details = open(DetailsActivity.class);
        assertEquals("Messenger media folder", ((TextView) details.findViewById(R.id.txtTitle)).getText().toString());

        click(methods, R.id.method7);
        details = open(DetailsActivity.class);
        assertEquals("Ask who received the files", ((TextView) details.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void exitYesClosesTheAppAndNoReturnsToTheGallery() {
        MyDeletedrecovery_Exit_Activity exit = open(MyDeletedrecovery_Exit_Activity.class);
        click(exit, R.id.no);
        // No leads back to the gallery, while yes only finishes the exit screen.
        assertEquals(GalleryData.class.getName(), next(exit).getComponent().getClassName());
        click(exit, R.id.yes);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void albumScreenAsksForAReviewAndLogsTheOutcome() {
        open(MyDeletedrecovery_Album_Activity.class);
        // Passes if any line was logged under the tag, whatever the outcome of the review request.
        assertTrue(ShadowLog.getLogsForTag("inAppReview").size() > 0);
    }
}
