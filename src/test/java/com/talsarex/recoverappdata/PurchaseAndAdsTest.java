/*
 * These tests check the purchase screen, the scan-choice screen and the ad views for users with
 * and without a purchase. BillingClient.answerNextFlowPurchasedForTest and
 * RewardedAd.answerNextLoadFailedForTest set how the next billing flow or rewarded-ad load
 * answers. With no paid answer set, the purchase ends as cancelled. Purchase state lives in
 * GlobalHelper.isSubscriptionValid, which AppTest.freshProcess resets after each test. The choices
 * the user makes are kept in the "MyPrefs" preferences under "onetime_purchase" and "option".
 */
package com.talsarex.recoverappdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_AudioAlbum_Activity;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_Exit_Activity;
import com.talsarex.recoverappdata.Activity.MyDeletedrecovery_Main_Activity;
import com.talsarex.recoverappdata.Activity.PurchaseActivity;
import com.talsarex.recoverappdata.Activity.ScanchoiceActivity;
import com.talsarex.recoverappdata.Activity.Which_Item_Scan;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5, 6 and 14: purchase, scan choice behind the rewarded ad, and ads only for non-subscribers. */
public class PurchaseAndAdsTest extends AppTest {

    @Test
    public void unpaidPurchaseStoresNothingAndStays() {
        PurchaseActivity purchase = open(PurchaseActivity.class);
        // No paid answer is set, so the flow ends in "Purchase cancelled". The screen starts
        // nothing, and neither the flag nor the preference is written.
        click(purchase, R.id.btnPurchase);
        assertEquals("Purchase cancelled", ShadowToast.getTextOfLatestToast());
        assertNull(next(purchase));
        assertFalse(GlobalHelper.isSubscriptionValid);
        assertFalse(purchase.getSharedPreferences("MyPrefs", 0).contains("onetime_purchase"));
    }

    @Test
    public void paidPurchaseIsStoredAndOpensTheScanHub() {
        PurchaseActivity purchase = open(PurchaseActivity.class);
        // The paid answer is set before the click so the flow started by btnPurchase reports the
        // product as bought.
        BillingClient.answerNextFlowPurchasedForTest();
        click(purchase, R.id.btnPurchase);
        assertTrue(GlobalHelper.isSubscriptionValid);
        // The purchase is stored as the string "true". The default of "" makes the check fail if
        // the key was never written.
        assertEquals("true", purchase.getSharedPreferences("MyPrefs", 0).getString("onetime_purchase", ""));
        assertEquals(Which_Item_Scan.class.getName(), next(purchase).getComponent().getClassName());
    }

    @Test
    public void continueWithAdsOpensTheScanHub() {
        PurchaseActivity purchase = open(PurchaseActivity.class);
        click(purchase, R.id.btnContinueWithAds);
        assertEquals(Which_Item_Scan.class.getName(), next(purchase).getComponent().getClassName());
    }

    @Test
    public void scanChoiceIsStoredAndTheWatchedRewardedAdOpensTheMainScreen() {
        ScanchoiceActivity choice = open(ScanchoiceActivity.class);
        // For a user without a purchase, the native ad is loaded into the template as soon as the
        // screen opens.
        assertNotNull(((TemplateView) choice.findViewById(R.id.nativeads)).getNativeAd());
        click(choice, R.id.fullscan);
        // The choice is stored before any ad. No activity starts yet because the main screen waits
        // for the popup's positive button.
        assertEquals("full", choice.getSharedPreferences("MyPrefs", 0).getString("option", ""));
        assertNull(next(choice));

        AlertDialog popup = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(MyDeletedrecovery_Main_Activity.class.getName(), next(choice).getComponent().getClassName());
    }

    @Test
    public void watchTappedWithNoRewardedAdLoadedStillOpensTheMainScreen() {
        // The next rewarded-ad load fails, so no ad is loaded when the positive button is pressed,
        // and the main screen must still open.
        RewardedAd.answerNextLoadFailedForTest();
        ScanchoiceActivity choice = open(ScanchoiceActivity.class);
        click(choice, R.id.rapidscan);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(MyDeletedrecovery_Main_Activity.class.getName(), next(choice).getComponent().getClassName());
    }

    @Test
    public void bannerAndNativeAdsShowForNonSubscribers() {
        // The banner holder gets an AdView as its first child and stays visible.
        RelativeLayout banner = open(MyDeletedrecovery_AudioAlbum_Activity.class).findViewById(R.id.banner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(((TemplateView) open(MyDeletedrecovery_Exit_Activity.class).findViewById(R.id.nativeads)).getNativeAd());
    }

    @Test
    public void subscriberSkipsTheRewardedAdAndGetsNoBannerOrNativeAd() {
        becomeSubscriber();
        ScanchoiceActivity choice = open(ScanchoiceActivity.class);
        TemplateView template = choice.findViewById(R.id.nativeads);
        // For a subscriber, the template is hidden and never given an ad. A scan choice opens the
        // main screen directly, with no popup.
        assertEquals(View.GONE, template.getVisibility());
        assertNull(template.getNativeAd());
        click(choice, R.id.rapidscan);
        assertEquals(MyDeletedrecovery_Main_Activity.class.getName(), next(choice).getComponent().getClassName());

        RelativeLayout banner = open(MyDeletedrecovery_AudioAlbum_Activity.class).findViewById(R.id.banner);
        // The banner holder stays empty for a subscriber.
        assertEquals(0, banner.getChildCount());
    }
}
