/*
 * Lists the entries of the shalat_sunnah_list string-array resource in a vertical RecyclerView
 * separated by dividers. One ArrayList feeds both PrayerAdapter, which draws the rows, and the
 * PdfOpenClickListener that RecyclerTouchListener calls on taps, so row positions and click
 * positions match. Non-premium users get a banner ad at creation. Pause, resume and destroy
 * forward to AdsHelper's banner methods, and the toolbar premium logo's visibility is refreshed
 * every time the screen resumes.
 */
package com.renlanex.tuntunan_shalat;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsHelper;
import app.purchase.PdfOpenClickListener;
import app.purchase.PrayerAdapter;
import app.purchase.RecyclerTouchListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import androidx.recyclerview.widget.DividerItemDecoration;

public final class ShalatSunnahActivity extends AppCompatActivity {

    public ImageView premiumLogo;

    public ShalatSunnahActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shalat_sunnah_activity);

        AdsHelper.setSystemBarsBlack(this);
        setSupportActionBar(findViewById(R.id.toolbar));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // --- PREMIUM INITIALIZATION ---
        premiumLogo = findViewById(R.id.toolbar_premium_logo);
        // ------------------------------

        String[] stringArray = getResources().getStringArray(R.array.shalat_sunnah_list);
        // Entries keep the resource order, so row i shows stringArray[i].
        ArrayList<String> shalatSunnahList = new ArrayList<>();
        for (String str : stringArray) {
            shalatSunnahList.add(str);
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // A vertical, non-reversed layout stacks rows top to bottom in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation());
        // The last argument is 2 here, where ShalatFarduActivity passes 1.
        PrayerAdapter prayerAdapter = new PrayerAdapter(shalatSunnahList, 2);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(prayerAdapter);

        // Add a RecyclerTouchListener to the RecyclerView for touch event handling
        RecyclerTouchListener recyclerTouchListener = new RecyclerTouchListener(this, recyclerView,
                new PdfOpenClickListener(shalatSunnahList, this, 1));
        // Taps are resolved against shalatSunnahList, the same list the adapter displays; the
        // click listener's last argument is 1 here and 0 in ShalatFarduActivity.
        recyclerView.addOnItemTouchListener(recyclerTouchListener);


        // Premium users skip both ad calls, but the lifecycle hooks below still call AdsHelper's
        // banner methods.
        if (!(AdsHelper.isPremium(this))) {

            // Show ads only for free users
            AdsHelper.showMyAd(this, findViewById(R.id.banner_ad_layout));
            AdsHelper.loadBanner(this, findViewById(R.id.banner_ad_layout));

        }


    }


    @Override
    public final void onDestroy() {
        // Banners are destroyed before super.onDestroy.
        AdsHelper.destroyBanners();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Banners are paused before super.onPause.
        AdsHelper.pauseBanners();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume(); // call the super class onResume method
        AdsHelper.resumeBanners();

        // The logo state is recomputed on each resume, not only once in onCreate.
        AdsHelper.updateViewVisibility(this, premiumLogo);
    }

}
