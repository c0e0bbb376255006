/*
 * Lists the entries of the shalat_fardu_list string-array resource in a vertical RecyclerView with
 * divider lines. PrayerAdapter renders the rows. RecyclerTouchListener detects taps and passes
 * them to a PdfOpenClickListener built over the same list, so the adapter and the click handler
 * index one shared list. Banner ads load only for non-premium users. The banner lifecycle follows
 * the activity's pause, resume and destroy callbacks, and the premium logo's visibility is
 * rechecked on each resume.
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

public final class ShalatFarduActivity extends AppCompatActivity {

    public ImageView premiumLogo;

    public ShalatFarduActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shalat_fardu_activity);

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

        String[] stringArray = getResources().getStringArray(R.array.shalat_fardu_list);
        // The resource array is copied into an ArrayList in resource order, because both the
        // adapter and the click listener take this list.
        ArrayList<String> shalatFarduList = new ArrayList<>();
        for (String str : stringArray) {
            shalatFarduList.add(str);
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation());
        // The adapter gets 1 as its last argument, whereas ShalatSunnahActivity passes 2 for its
        // own list.
        PrayerAdapter prayerAdapter = new PrayerAdapter(shalatFarduList, 1);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(prayerAdapter);

        RecyclerTouchListener recyclerTouchListener = new RecyclerTouchListener(this, recyclerView,
                new PdfOpenClickListener(shalatFarduList, this, 0));
        recyclerView.addOnItemTouchListener(recyclerTouchListener);


        // Ads are skipped entirely for premium users; the lifecycle callbacks below still call the
        // AdsHelper banner hooks either way.
        if (!(AdsHelper.isPremium(this))) {

            // Show ads only for free users
            AdsHelper.showMyAd(this, findViewById(R.id.banner_ad_layout));
            AdsHelper.loadBanner(this, findViewById(R.id.banner_ad_layout));

        }


    }


    @Override
    public final void onDestroy() {
        // Banner cleanup comes before the superclass destroy.
        AdsHelper.destroyBanners();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AdsHelper.pauseBanners();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume(); // call the super class onResume method
        // Banners resume only after the superclass has resumed.
        AdsHelper.resumeBanners();

        // The premium logo is rechecked on each resume.
        AdsHelper.updateViewVisibility(this, premiumLogo);
    }

}
