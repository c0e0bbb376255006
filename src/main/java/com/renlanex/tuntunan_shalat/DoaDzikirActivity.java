/*
 * Displays a list of Arabic texts with translations, read from a JSON asset chosen by the caller.
 * onCreate takes the toolbar title from the "title" extra and the asset path from "file_name",
 * then decodes the file as UTF-8. For each entry of the "data" array it appends one map to
 * dataList, the same list object handed to PrayerAdapter, and then notifies the adapter. A JSON
 * error shows a toast, and any other failure is rethrown. Free users get a banner, which follows
 * the activity lifecycle through AdsHelper.
 */
package com.renlanex.tuntunan_shalat;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.purchase.PrayerAdapter;

import app.ads.AdsHelper;

public final class DoaDzikirActivity extends AppCompatActivity {

    /**
     * Shared by reference with adapter, so entries added here appear once the adapter is notified;
     * holds HashMaps keyed "arabic" and "translation".
     */
    public ArrayList dataList;
    public PrayerAdapter adapter;
    public ImageView premiumLogo;

    @Override
    public final void onDestroy() {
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
        // Null only if onCreate did not reach its assignment, in which case this throws.
        ImageView imageView = this.premiumLogo;
        if(imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("premiumLogo");
            throw null;
        }
        AdsHelper.updateViewVisibility(this, imageView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.doa_dzikir_activity);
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
            // Created before the adapter so both refer to the same list; assigning a new list to
            // dataList later would detach it from the adapter.
            ArrayList items = new ArrayList();
            this.dataList = items;
            this.adapter = new PrayerAdapter(items, 0);
            RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // The divider follows the layout manager's orientation, which is vertical by default
            // for LinearLayoutManager.
            DividerItemDecoration divider = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(divider);
            PrayerAdapter currentAdapter = this.adapter;
            if(currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView.setAdapter(currentAdapter);
            // Both extras come from the launching intent; a null title just leaves the toolbar
            // title empty.
            String title = this.getIntent().getStringExtra("title");
            String fileName = this.getIntent().getStringExtra("file_name");
            ((MaterialTextView)this.findViewById(R.id.toolbar_title)).setText(title);
            // A missing "file_name" extra throws a NullPointerException here, which the outer
            // catch rethrows.
            Intrinsics.checkNotNull(fileName);
            InputStream stream = this.getAssets().open(fileName);
            Intrinsics.checkNotNullExpressionValue(stream, "assets.open(fileName)");
            // The buffer is sized from available(), and the loop keeps calling read until it
            // returns -1 at end of stream.
            byte[] buffer = new byte[stream.available()];
            while(stream.read(buffer) != -1) {
            }
            stream.close();
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            String json = new String(buffer, charset);
            try {
                // Expected shape: an object whose "data" array holds objects with string fields
                // "arabic" and "translation"; two entries yield two maps, in file order.
                JSONArray entries = new JSONObject(json).getJSONArray("data");
                int length = entries.length();
                for(int i = 0; i < length; ++i) {
                    JSONObject entry = entries.getJSONObject(i);
                    String arabic = entry.getString("arabic");
                    Intrinsics.checkNotNullExpressionValue(arabic, "data.getString(\"arabic\")");
                    String translation = entry.getString("translation");
                    Intrinsics.checkNotNullExpressionValue(translation, "data.getString(\"translation\")");
                    // Each entry becomes a raw HashMap, the row format placed in the list shared
                    // with the adapter.
                    HashMap item = new HashMap();
                    item.put("arabic", arabic);
                    item.put("translation", translation);
                    ArrayList list = this.dataList;
                    if(list != null) {
                        list.add(item);
                        continue;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("listData");
                    throw null;
                }
                RecyclerView.Adapter listAdapter = this.adapter;
                if(listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Needed because items were added straight to the list the adapter already holds,
                // not through any adapter insert call.
                listAdapter.notifyDataSetChanged();
            }
            catch(JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, this.getString(R.string.message_error), Toast.LENGTH_SHORT).show();
            }
            if(!AdsHelper.isPremium(this)) {
                View bannerView = this.findViewById(R.id.banner_ad_layout);
                Intrinsics.checkNotNullExpressionValue(bannerView, "findViewById(R.id.banner_ad_layout)");
                AdsHelper.showMyAd(this, ((FrameLayout)bannerView));
                View bannerView2 = this.findViewById(R.id.banner_ad_layout);
                Intrinsics.checkNotNullExpressionValue(bannerView2, "findViewById(R.id.banner_ad_layout)");
                AdsHelper.loadBanner(this, ((FrameLayout)bannerView2));
            }
        } catch (Throwable throwable) {
            // Any other throwable, such as an IOException from opening the asset, is rethrown as
            // is.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from asset reading unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so it performs no check at runtime; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
