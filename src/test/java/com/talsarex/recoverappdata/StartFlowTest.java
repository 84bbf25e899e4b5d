/*
 * Tests the first screens in order: the splash, which waits, then opens onboarding and sets the
 * subscription flag from past purchases; the onboarding slides; and the notification screen that
 * leads to the gallery. Timed steps are checked on both sides of their delay with idleFor.
 */
package com.talsarex.recoverappdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.talsarex.recoverappdata.Activity.GalleryData;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_Splash_Activity;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_Start_Activity;
import com.talsarex.recoverappdata.Activity.NotificationPermissionActivity;

import org.junit.Test;

/** Jobs 1 to 3: splash, onboarding, notification permission. */
public class StartFlowTest extends AppTest {

    /** Also the README's start command: it launches the app and prints where it got. */
    @Test
    public void splashOpensStartScreenAfterSixSeconds() {
        MyDeletedrecovery_Splash_Activity splash = open(MyDeletedrecovery_Splash_Activity.class);
        // 5,900 ms plus the 100 below is 6,000 ms: nothing starts before, and the start screen has
        // opened by then.
        idleFor(5900);
        assertNull(next(splash));
        idleFor(100);
        Intent started = next(splash);
        assertEquals(MyDeletedrecovery_Start_Activity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        System.out.println("Launched " + splash.getLocalClassName() + ", reached " + started.getComponent().getShortClassName());
    }

    @Test
    public void splashSetsSubscriptionOnlyAfterAPurchase() {
        // With no purchase made, the splash leaves the flag false.
        open(MyDeletedrecovery_Splash_Activity.class);
        assertFalse(GlobalHelper.isSubscriptionValid);

        becomeSubscriber();
        // The flag is static and could still hold true from the purchase, so resetting it makes
        // the next assertion depend on the splash alone.
        GlobalHelper.isSubscriptionValid = false; // the app is started anew
        open(MyDeletedrecovery_Splash_Activity.class);
        assertTrue(GlobalHelper.isSubscriptionValid);
    }

    @Test
    public void onboardingShowsSlidesAndStartOpensNotificationScreen() {
        MyDeletedrecovery_Start_Activity start = open(MyDeletedrecovery_Start_Activity.class);
        ViewPager2 pager = start.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getItemCount());
        // The first title view found in the pager reads the first slide's text.
        TextView title = pager.findViewById(R.id.tvTitle);
        assertEquals("Scan your storage", title.getText().toString());

        click(start, R.id.startBtn);
        assertEquals(NotificationPermissionActivity.class.getName(), next(start).getComponent().getClassName());
        // The start screen finishes itself, so back does not return to onboarding.
        assertTrue(start.isFinishing());
    }

    @Test
    public void notificationScreenShowsContinueAfterTwoSecondsAndOpensGallery() {
        NotificationPermissionActivity screen = open(NotificationPermissionActivity.class);
        View continueButton = screen.findViewById(R.id.request_permission_but2);
        click(screen, R.id.request_permission_button);
        assertEquals(View.GONE, screen.findViewById(R.id.request_permission_button).getVisibility());
        // The continue button appears 2,000 ms after the click: hidden at 1,900, visible 100 ms
        // later.
        idleFor(1900);
        assertEquals(View.GONE, continueButton.getVisibility());
        idleFor(100);
        assertEquals(View.VISIBLE, continueButton.getVisibility());

        click(screen, R.id.request_permission_but2);
        assertEquals(GalleryData.class.getName(), next(screen).getComponent().getClassName());
    }
}
