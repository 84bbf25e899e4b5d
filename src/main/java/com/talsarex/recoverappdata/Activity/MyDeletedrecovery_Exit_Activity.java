/*
 * Asks the user to confirm leaving the app. Yes finishes this activity and every activity below it
 * that shares its affinity. No opens GalleryData. Users without a valid subscription get a native
 * ad loaded into the nativeads TemplateView, and for subscribed users that view is hidden and no
 * ad is requested.
 */
package com.talsarex.recoverappdata.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.talsarex.recoverappdata.GlobalHelper;
import com.talsarex.recoverappdata.R;

public class MyDeletedrecovery_Exit_Activity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recovery_exit_activity);


        // Called before the insets listener is installed, and returns at once for subscribed
        // users.
        LoadNativeAd();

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

        // The subscription flag is read once when the screen is created, so a later change does
        // not show or hide the ad view.
        boolean premiumUser = GlobalHelper.isSubscriptionValid;
        if (premiumUser)
        {
            TemplateView adLayout = findViewById(R.id.nativeads);
            adLayout.setVisibility(View.GONE);
        }

        CardView yes = findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // finishAffinity also closes the activities below this one in the task that share
                // its affinity, so the whole app closes rather than just this screen.
                finishAffinity();
            }
        });

        CardView no = findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // This screen does not finish here, so it stays on the back stack beneath
                // GalleryData.
                Intent intent=new Intent(MyDeletedrecovery_Exit_Activity.this,GalleryData.class);
                startActivity(intent);
            }
        });
    }
    private void LoadNativeAd() {


        boolean premiumUser = GlobalHelper.isSubscriptionValid;

        if (premiumUser) {
            return;
        }else {

            // The loader is built with the ad unit id and handles only the loaded case: when an ad
            // arrives, it is shown in the template with default styles.
            AdLoader adLoader = new AdLoader.Builder(MyDeletedrecovery_Exit_Activity.this, "YOUR_NATIVE_AD_UNIT_ID")
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {


                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                    .build();
                            TemplateView template = findViewById(R.id.nativeads);
                            template.setStyles(styles);
                            template.setNativeAd(unifiedNativeAd);

                        }
                    })
                    .build();

            // The request is asynchronous. Until an ad loads, the template keeps its layout state.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }
}
