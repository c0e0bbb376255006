/*
 * Lists entries from the bundled zz_doa.json asset. onCreate reads the file as UTF-8 and walks its
 * "doa" array, filling two parallel lists, numbers and names, which it passes to DoaHarianAdapter.
 * Taps on rows go through RecyclerTouchListener to DoaHarianClickListener. Nothing is caught
 * locally, so a missing asset or malformed JSON ends onCreate with a rethrown exception. Free
 * users get a banner, and its pause, resume and destroy follow the activity lifecycle.
 */
package com.renlanex.tuntunan_shalat;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.purchase.RecyclerTouchListener;
import app.purchase.DoaHarianClickListener;
import app.purchase.DoaHarianAdapter;

import app.ads.AdsHelper;

public final class DoaHarianActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and dereferenced in onResume, which throws if it is still null.
     */
    public ImageView premiumLogo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.doa_harian_activity);
            AdsHelper.setSystemBarsBlack(this);
            setSupportActionBar(findViewById(R.id.toolbar));
            ActionBar actionBar = getSupportActionBar();
            if(actionBar != null) {
                actionBar.setTitle("");
            }
            ActionBar actionBar2 = getSupportActionBar();
            if(actionBar2 != null) {
                actionBar2.setDisplayHomeAsUpEnabled(true);
            }
            View view = this.findViewById(R.id.toolbar_premium_logo);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.toolbar_premium_logo)");
            this.premiumLogo = (ImageView)view;
            // Parallel lists: index i in numbers and in names comes from the same JSON entry, so
            // their order and size must stay in step.
            ArrayList numbers = new ArrayList();
            ArrayList names = new ArrayList();
            InputStream stream = this.getAssets().open("zz_doa.json");
            Intrinsics.checkNotNullExpressionValue(stream, "assets.open(fileName)");
            // Sized from available(); the loop calls read until it reports end of stream with -1.
            byte[] buffer = new byte[stream.available()];
            while(stream.read(buffer) != -1) {
            }
            stream.close();
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            String json = new String(buffer, charset);
            // Expected shape: an object with a "doa" array of objects, each holding an int
            // "number" and a string "name".
            JSONArray entries = new JSONObject(json).getJSONArray("doa");
            int length = entries.length();
            for(int i = 0; i < length; ++i) {
                JSONObject entry = entries.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue(entry, "arr.getJSONObject(i)");
                // getInt throws JSONException if "number" is absent or not numeric, and with no
                // inner catch this leaves onCreate. An entry with number 3 and name "A" adds 3 to
                // numbers and "A" to names at the same index.
                int number = entry.getInt("number");
                String name = entry.getString("name");
                // The int is autoboxed to Integer because the lists are raw.
                numbers.add(number);
                names.add(name);
            }
            View listView = this.findViewById(R.id.doa_recycler_view);
            Intrinsics.checkNotNullExpressionValue(listView, "findViewById(R.id.doa_recycler_view)");
            RecyclerView recyclerView = (RecyclerView)listView;
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            DividerItemDecoration divider = new DividerItemDecoration(this, layoutManager.getOrientation());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(divider);
            recyclerView.setAdapter(new DoaHarianAdapter(numbers, names));
            // Row taps are routed through this touch listener attached to the RecyclerView.
            RecyclerTouchListener touchListener = new RecyclerTouchListener(this, recyclerView, new DoaHarianClickListener(this));
            recyclerView.addOnItemTouchListener(touchListener);
            // Premium status is read once at creation to decide whether the banner is shown and
            // loaded.
            if(!AdsHelper.isPremium(this)) {
                View bannerView = this.findViewById(R.id.banner_ad_layout);
                Intrinsics.checkNotNullExpressionValue(bannerView, "findViewById(R.id.banner_ad_layout)");
                AdsHelper.showMyAd(this, ((FrameLayout)bannerView));
                View bannerView2 = this.findViewById(R.id.banner_ad_layout);
                Intrinsics.checkNotNullExpressionValue(bannerView2, "findViewById(R.id.banner_ad_layout)");
                AdsHelper.loadBanner(this, ((FrameLayout)bannerView2));
            }
        } catch (Throwable throwable) {
            // Every failure during setup, checked or not, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onDestroy() {
        // Banners are destroyed before the superclass destroy, paused before super.onPause, and
        // resumed after super.onResume.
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
        super.onResume();
        AdsHelper.resumeBanners();
        ImageView imageView = this.premiumLogo;
        if(imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("premiumLogo");
            throw null;
        }
        AdsHelper.updateViewVisibility(this, imageView);
    }

    // Rethrows checked exceptions from asset and JSON reading unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast targets an erased type variable, so it does no runtime check and the original
        // exception type reaches the caller.
        throw (T) thrown;
    }
}
