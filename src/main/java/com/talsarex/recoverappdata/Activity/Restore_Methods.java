/*
 * Lists seven restore methods as cards; tapping one stores its number, "1" to "7", under method in
 * MyPrefs and opens DetailsActivity, passing the choice through that preference rather than
 * through the intent. Users without the global subscription flag get a fullscreen ad from
 * MyAdAdmob when the screen is created.
 */
package com.talsarex.recoverappdata.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.talsarex.recoverappdata.GlobalHelper;
import com.talsarex.recoverappdata.MyAdAdmob;
import com.talsarex.recoverappdata.R;

public class Restore_Methods extends AppCompatActivity {
    CardView method1,method2,method3,method4,method5,method6,method7;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restore_methods);
        EdgeToEdge.enable(this);
        // Turns system bar insets into margins on root_layout for the left, right and bottom only,
        // leaving the top untouched; returning CONSUMED stops the insets from reaching child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.leftMargin = systemBars.left;
            mlp.bottomMargin = systemBars.bottom;
            mlp.rightMargin = systemBars.right;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });
        // Requested on each creation, before the cards are wired, and only for users without the
        // unlock.
        if (!GlobalHelper.isSubscriptionValid) {
            new MyAdAdmob(this).FullscreenAd(this);
        }
        method1 = findViewById(R.id.method1);
        method2 = findViewById(R.id.method2);
        method3 = findViewById(R.id.method3);
        method4= findViewById(R.id.method4);
        method5 = findViewById(R.id.method5);
        method6 = findViewById(R.id.method6);
        method7 = findViewById(R.id.method7);

        // The seven listeners differ only in the number string they pass to openDetails.
        method1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetails("1");
            }
        });
        method2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetails("2");
            }
        });
        method3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetails("3");
            }
        });
        method4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetails("4");
            }
        });
        method5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetails("5");
            }
        });
        method6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetails("6");
            }
        });
        method7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDetails("7");
            }
        });
    }
    /**
     * Starts DetailsActivity with no extras, so the chosen method travels only through MyPrefs.
     * apply writes to disk in the background but updates the in-memory preferences at once, so the
     * new activity reads the new value.
     */
    private void openDetails(String method){
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Overwrites any earlier choice, so only the most recently tapped card is kept.
        editor.putString("method",method);
        editor.apply();
        Intent intent = new Intent(Restore_Methods.this, DetailsActivity.class);
        startActivity(intent);
    }

}
