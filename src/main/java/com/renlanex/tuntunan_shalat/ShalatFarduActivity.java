package com.renlanex.tuntunan_shalat;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdsHelper;
import app.purchase.PdfOpenClickListener;
import app.purchase.PrayerAdapter;
import app.purchase.RecyclerTouchListener;

import g.b_2;
import g.o_2;

import java.util.ArrayList;

import u6.a_2;

/**
 * Lists the entries of R.array.shalat_fardu_list. A tap on a row is passed to
 * PdfOpenClickListener. Banners are set up only for non-premium users.
 */
public final class ShalatFarduActivity extends o_2 {

    public ImageView premiumLogo;

    public ShalatFarduActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shalat_fardu_activity);

        AdsHelper.setSystemBarsBlack(this);
        r(findViewById(R.id.toolbar));

        b_2 actionBar = p();
        if (actionBar != null) {
            actionBar.E("");
        }
        actionBar = p();
        if (actionBar != null) {
            actionBar.A(true);
        }

        // --- PREMIUM INITIALIZATION ---
        premiumLogo = findViewById(R.id.toolbar_premium_logo);
        // ------------------------------

        String[] stringArray = getResources().getStringArray(R.array.shalat_fardu_list);
        // Copied in resource order, so a row's position equals its index in the resource array.
        ArrayList<String> shalatFarduList = new ArrayList<>();
        for (String str : stringArray) {
            shalatFarduList.add(str);
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Takes the layout manager's orientation so the divider matches the vertical list.
        a_2 dividerItemDecoration =
                new a_2(recyclerView.getContext(), linearLayoutManager.getOrientation());
        // The adapter and the click listener share this one list, so a tapped position indexes the
        // entry that was drawn. This screen passes 1 here and 0 to the listener;
        // ShalatSunnahActivity passes 2 and 1.
        PrayerAdapter prayerAdapter = new PrayerAdapter(shalatFarduList, 1);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(prayerAdapter);

        RecyclerTouchListener recyclerTouchListener = new RecyclerTouchListener(this, recyclerView,
                new PdfOpenClickListener(shalatFarduList, this, 0));
        recyclerView.addOnItemTouchListener(recyclerTouchListener);


        if (!(AdsHelper.isPremium(this))) {

            // Show ads only for free users
            AdsHelper.showMyAd(this, findViewById(R.id.banner_ad_layout));
            AdsHelper.loadBanner(this, findViewById(R.id.banner_ad_layout));

        }


    }


    @Override
    public final void onDestroy() {
        AdsHelper.pauseBanners();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AdsHelper.resumeBanners();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume(); // call the super class onResume method
        AdsHelper.destroyBanners();

        // Runs on every resume, after onCreate has assigned premiumLogo.
        AdsHelper.updateViewVisibility(this, premiumLogo);
    }

}
