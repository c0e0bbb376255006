package com.renlanex.tuntunan_shalat;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dc.j0_2;

import g.b_2;
import g.o_2;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import n4.i_2;

import org.json.JSONArray;
import org.json.JSONObject;

import u6.a_2;

import app.purchase.RecyclerTouchListener;
import app.purchase.DoaHarianClickListener;
import app.purchase.DoaHarianAdapter;
import app.purchase.AdManager;

import app.ads.AdsHelper;

/**
 * Lists daily prayers from zz_doa.json as number and name pairs; taps are handled by
 * DoaHarianClickListener.
 */
public final class DoaHarianActivity extends o_2 {

    public ImageView premiumLogo;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.doa_harian_activity);
            AdsHelper.setSystemBarsBlack(this);
            this.r((Toolbar) this.findViewById(R.id.toolbar));
            b_2 actionBar = this.p();
            if(actionBar != null) {
                actionBar.E("");
            }
            b_2 actionBar2 = this.p();
            if(actionBar2 != null) {
                actionBar2.A(true);
            }
            View view = this.findViewById(R.id.toolbar_premium_logo);
            j0_2.g(view, "findViewById(R.id.toolbar_premium_logo)");
            this.premiumLogo = (ImageView)view;
            // These are parallel lists: index i in both comes from the same JSON entry, so they
            // must be filled together.
            ArrayList numbers = new ArrayList();
            ArrayList names = new ArrayList();
            InputStream stream = this.getAssets().open("zz_doa.json");
            j0_2.g(stream, "assets.open(fileName)");
            byte[] buffer = new byte[stream.available()];
            while(stream.read(buffer) != -1) {
            }
            stream.close();
            Charset charset = StandardCharsets.UTF_8;
            j0_2.g(charset, "UTF_8");
            String json = new String(buffer, charset);
            // Expected shape: an object with a "doa" array of items holding "number" and "name".
            // Unlike DoaDzikirActivity, JSON errors are not caught here, so a malformed file
            // aborts onCreate through sneakyThrow.
            JSONArray entries = new JSONObject(json).getJSONArray("doa");
            int length = entries.length();
            for(int i = 0; i < length; ++i) {
                JSONObject entry = entries.getJSONObject(i);
                j0_2.g(entry, "arr.getJSONObject(i)");
                int number = entry.getInt("number");
                String name = entry.getString("name");
                numbers.add(number);
                names.add(name);
            }
            View listView = this.findViewById(R.id.doa_recycler_view);
            j0_2.g(listView, "findViewById(R.id.doa_recycler_view)");
            RecyclerView recyclerView = (RecyclerView)listView;
            LinearLayoutManager layoutManager = new LinearLayoutManager(1);
            a_2 divider = new a_2(this, layoutManager.p);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.g(divider);
            // The adapter is created after both lists are complete, so no change notification is
            // needed.
            recyclerView.setAdapter(new DoaHarianAdapter(numbers, names));
            RecyclerTouchListener touchListener = new RecyclerTouchListener(this, recyclerView, new DoaHarianClickListener(this));
            // Taps are detected by this touch listener on the RecyclerView, not by the item views.
            recyclerView.J.add(touchListener);
            // Premium status is checked only at creation; banners are set up only for non-premium
            // users.
            if(!AdsHelper.isPremium(this)) {
                i_2 interstitialAd = AdManager.interstitialAd;
                View bannerView = this.findViewById(R.id.banner_ad_layout);
                j0_2.g(bannerView, "findViewById(R.id.banner_ad_layout)");
                AdsHelper.showMyAd(this, ((FrameLayout)bannerView));
                View bannerView2 = this.findViewById(R.id.banner_ad_layout);
                j0_2.g(bannerView2, "findViewById(R.id.banner_ad_layout)");
                AdsHelper.loadBanner(this, ((FrameLayout)bannerView2));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onDestroy() {
        i_2 interstitialAd = AdManager.interstitialAd;
        AdsHelper.pauseBanners();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        i_2 interstitialAd = AdManager.interstitialAd;
        AdsHelper.resumeBanners();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        i_2 interstitialAd = AdManager.interstitialAd;
        AdsHelper.destroyBanners();
        ImageView imageView = this.premiumLogo;
        if(imageView == null) {
            j0_2.A("premiumLogo");
            throw null;
        }
        AdsHelper.updateViewVisibility(this, imageView);
    }

    // Rethrows checked exceptions from asset and JSON reading unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
