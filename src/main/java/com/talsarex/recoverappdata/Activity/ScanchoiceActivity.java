/*
 * Lets the user pick a rapid or full scan, records the choice under option in MyPrefs, and then
 * gates the move to MyDeletedrecovery_Main_Activity. Users with the global subscription flag go
 * straight there; others get a bottom dialog offering a rewarded ad. They reach the main screen
 * through openMainScreen if the reward is earned, the ad fails to show, or no ad is loaded. A
 * native ad fills the nativeads template for non-subscribers, and a rewarded ad is preloaded in
 * onCreate and reloaded after it is used. A static helper runs the in-app review flow and only
 * logs the outcome.
 */
package com.talsarex.recoverappdata.Activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talsarex.recoverappdata.GlobalHelper;
import com.talsarex.recoverappdata.MyAdAdmob;
import com.talsarex.recoverappdata.R;

public class ScanchoiceActivity extends AppCompatActivity {
    CardView deletedrecovery_rapid,deletedrecovery_full;

    MyAdAdmob myAdAdmob;
    /**
     * Null until a load succeeds, and set back to null after each dismissal or show failure,
     * because a rewarded ad object is shown only once.
     */
    private RewardedAd rewardedAd;
    /**
     * Set by the reward listener and read when the ad is dismissed; it is reset before each show
     * so an earlier reward does not carry over.
     */
    private boolean isRewardEarned = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanchoice);
        // LoadNativeAd returns at once for subscribers, while loadRewardedAd runs for every user.
        LoadNativeAd();
        loadRewardedAd();
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.leftMargin = systemBars.left;
            mlp.bottomMargin = systemBars.bottom;
            mlp.rightMargin = systemBars.right;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });
        // Hides the template for subscribers, matching LoadNativeAd, which loads nothing for them.
        if (GlobalHelper.isSubscriptionValid) {
            TemplateView templateView = findViewById(R.id.nativeads);
            templateView.setVisibility(View.GONE);
        }
        deletedrecovery_rapid = findViewById(R.id.rapidscan);
        deletedrecovery_full = findViewById(R.id.fullscan);
        deletedrecovery_rapid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseScanOption("rapid");
            }
        });
        deletedrecovery_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseScanOption("full");
            }
        });
    }
    private void showRewardPopup() {
        // The subscriber path starts the main screen directly and does not set isComingBack,
        // unlike openMainScreen.
        if (GlobalHelper.isSubscriptionValid) {
            // Directly start the activity if subscription is valid
            Intent intent = new Intent(ScanchoiceActivity.this,MyDeletedrecovery_Main_Activity.class);
            startActivity(intent);
        } else {
            // Show the reward ad popup
            AlertDialog.Builder adb = new AlertDialog.Builder(ScanchoiceActivity.this);
            adb.setIcon(R.mipmap.ic_launcher);
            adb.setTitle("Watch ad & Fully Recover Deleted Photos and Videos");
            adb.setMessage("Enjoy Free access.\nWatch full ad to Recover Deleted Photos and Videos.\nफोटो और वीडियो वापस लाने के लिए पूरा वीडियो देखे!");
            // Not cancelable, so the dialog can only be closed with one of its two buttons.
            adb.setCancelable(false);

            adb.setPositiveButton("Watch & Continue", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Watch a rewarded ad here and set the status
                    showRewardAd();

                    // Logs rewarded_view with origin scanchoice after showRewardAd has run,
                    // whether an ad was shown or the null branch skipped straight to the main
                    // screen.
                    Bundle parm = new Bundle();
                    parm.putString("rewarded_earn", "scanchoice");
                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(ScanchoiceActivity.this);
                    mFirebaseAnalytics.logEvent("rewarded_view", parm);
                }
            });

            // No only closes the dialog; the user stays here and the stored option is kept.
            adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            AlertDialog ad = adb.create();
            // Attributes are changed after show so that the dialog sits at the bottom of the
            // screen at full width.
            ad.show();
            Window window = ad.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;  // Position at bottom
                params.width = WindowManager.LayoutParams.MATCH_PARENT;  // Full width
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;  // Wrap content height
                window.setAttributes(params);
            }
        }
    }

    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The unit ID comes from the reward_ad string resource; a failed load leaves rewardedAd
        // null, which showRewardAd treats as no ad.
        RewardedAd.load(this, getResources().getString(R.string.reward_ad),  adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
            }
        });
    }

    // Method to show the reward ad
    private void showRewardAd() {
        if (rewardedAd == null) {
            // No ad has loaded yet, or its load failed: handled like a failed show, so the user
            // moves on, and a new ad is loaded for the next time.
            loadRewardedAd();
            openMainScreen();
            return;
        }

        isRewardEarned = false; // Reset reward status
        // Set up fullscreen content callback to check if ad was closed due to reward
        rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The ad is dropped before anything else because it cannot be shown twice.
                        // Without the reward the user gets a toast and stays here; in either case
                        // a fresh ad is loaded for the next tap.
                        rewardedAd = null;
                        // Check if the reward was earned, then store the status in SharedPreferences
                        if (isRewardEarned) {
                            openMainScreen();
                        } else {
                            Toast.makeText(getApplicationContext(), "Photo और वीडियो वापस लाने के लिए पूरा वीडियो देखे!", Toast.LENGTH_SHORT).show();
                        }

                        loadRewardedAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A show failure still lets the user through. No new ad is loaded on this
                        // path, so the next tap takes the null branch, which starts a load.
                        rewardedAd = null;
                        openMainScreen();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                }
        );

        // Show the ad
        rewardedAd.show(this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                // Reward granted
                isRewardEarned = true;
            }
        });
    }

    /**
     * Sets isComingBack in "MyPrefs" and starts MyDeletedrecovery_Main_Activity.
     */
    private void openMainScreen() {
        // The flag is written before startActivity, and apply updates the in-memory preferences at
        // once, so the started screen can already read it.
        SharedPreferences.Editor editor = getSharedPreferences("MyPrefs", MODE_PRIVATE).edit();
        editor.putBoolean("isComingBack", true); // Set flag to true
        editor.apply();
        Intent intentMain = new Intent(ScanchoiceActivity.this, MyDeletedrecovery_Main_Activity.class);
        startActivity(intentMain);
    }

    private void LoadNativeAd() {
        // Early return if subscription is valid
        if (GlobalHelper.isSubscriptionValid) {
            return;
        }


        // This native unit key is set inline, while the rewarded key is read from resources.
        String nativeAdKey = "YOUR_NATIVE_AD_UNIT_ID"; // Native Ad Key

        AdLoader adLoader = new AdLoader.Builder(ScanchoiceActivity.this, nativeAdKey)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Default styles are used; each loaded ad is handed to the nativeads view,
                        // and a failed load leaves the view unchanged.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.nativeads);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The option is stored before the popup appears, so it is saved even if the user then picks
     * No.
     */
    private void chooseScanOption(String option){
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("option",option);
        editor.apply();
        showRewardPopup();

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(ScanchoiceActivity.this, Which_Item_Scan.class));
        finish();
    }
    /**
     * Requests review info and, on success, launches the review flow on the given activity; every
     * outcome is only logged, so the caller gets no result.
     */
    public static void askUserForReview(Activity mActivityContext) {

        ReviewManager manager = ReviewManagerFactory.create(mActivityContext);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            try {
                if (task.isSuccessful()) {
                    Log.i("inAppReview", "requestReviewFlow: Success " );
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(mActivityContext, reviewInfo);

                    // The completion listener logs success on any completion, and a failure is
                    // logged as well by the separate failure listener.
                    flow.addOnCompleteListener(task1 -> Log.i("inAppReview", "launchReviewFlow: Success " ))
                            .addOnFailureListener(e -> Log.i("inAppReview", "launchReviewFlow: Failed " ));
                } else {
                    // A non-ReviewException makes the cast throw, and a null exception makes
                    // getMessage throw; both are caught below and logged.
                    Log.i("inAppReview", "launchReviewFlow: Failed " + ((ReviewException) task.getException()).getMessage());
                }
            } catch (Exception e) {
                Log.i("inAppReview", "requestReviewFlow Exception: " + e );
            }
        }).addOnFailureListener(e -> Log.i("inAppReview", "requestReviewFlow Exception: " + e ));
    }
}
