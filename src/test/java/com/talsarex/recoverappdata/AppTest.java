package com.talsarex.recoverappdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_Main_Activity;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_Scanning_Activity;
import com.talsarex.recoverappdata.Activity.PurchaseActivity;
import com.talsarex.recoverappdata.Utills.Deletedrecovery_Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Comparator;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

/**
 * Shared set-up: one storage folder for every test (the app keeps its recover folders in static
 * constants), emptied before each test, a real image decoder answer for files that are no image,
 * and the app's shared static state put back as a fresh process has it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final Path STORAGE = Paths.get(System.getProperty("java.io.tmpdir"), "recoverappdata-test-storage");

    @Before
    public void freshStorage() throws IOException {
        if (Files.exists(STORAGE)) {
            try (Stream<Path> walk = Files.walk(STORAGE)) {
                walk.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        Files.createDirectories(STORAGE);
        ShadowEnvironment.setExternalStorageDirectory(STORAGE);
        ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    @After
    public void freshProcess() {
        GlobalHelper.isSubscriptionValid = false;
        Deletedrecovery_Utils.mAlbumPhotos.clear();
        Deletedrecovery_Utils.mHiddenFiles.clear();
        Deletedrecovery_Utils.mAlbumVideos.clear();
        Deletedrecovery_Utils.mAlbumAudios.clear();
        Deletedrecovery_Utils.mAlbumOthers.clear();
        Deletedrecovery_Utils.noOfImage = Deletedrecovery_Utils.noOfVideo = "0";
        Deletedrecovery_Utils.noOfAudio = Deletedrecovery_Utils.noOfOther = "0";
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds; background AsyncTasks run on real threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The cell at position in a RecyclerView, laid out so that its views exist. */
    static View cell(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static File file(String path, int bytes) throws IOException {
        File file = new File(STORAGE.toFile(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /** A real PNG; noise makes a large one weigh well over 40000 bytes, a small one far less. */
    static File png(String path, boolean large) throws IOException {
        File file = new File(path.startsWith("/") ? path : STORAGE + "/" + path);
        file.getParentFile().mkdirs();
        int side = large ? 160 : 8;
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(side);
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Starts a scan from the main screen, as a user who grants storage access, and waits until it
     * goes back to the main screen.
     */
    static MyDeletedrecovery_Scanning_Activity scan() throws InterruptedException {
        MyDeletedrecovery_Main_Activity main = open(MyDeletedrecovery_Main_Activity.class);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main, R.id.start);
        MyDeletedrecovery_Scanning_Activity scanning = open(MyDeletedrecovery_Scanning_Activity.class, next(main));
        waitFor(() -> shadowOf(scanning).peekNextStartedActivity() != null);
        assertEquals(MyDeletedrecovery_Main_Activity.class.getName(), next(scanning).getComponent().getClassName());
        return scanning;
    }

    /** Buys the one-time product the way a user does, with the billing stand-in's paid answer. */
    static void becomeSubscriber() {
        PurchaseActivity purchase = open(PurchaseActivity.class);
        BillingClient.answerNextFlowPurchasedForTest();
        click(purchase, R.id.btnPurchase);
        assertTrue(GlobalHelper.isSubscriptionValid);
        next(purchase);
    }
}
