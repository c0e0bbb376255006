/*
 * Builds an expandable list of fiqih topics in which each group header is a title and its child is
 * the matching content, both read from one JSON array asset. onCreate parses the asset twice, once
 * per field, so titles.get(i) and contents.get(i) come from the same array element i. The two
 * lists feed ExpandableMenuAdapter, and expand, collapse and child-click listeners are attached to
 * the view. Checked exceptions from reading or parsing escape through sneakyThrow, and banner ads
 * follow the activity lifecycle through AdsHelper.
 */
package com.renlanex.tuntunan_shalat;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.purchase.ExpandableMenuAdapter;
import app.purchase.FiqihChildClickListener;
import app.purchase.GroupCollapseListener;
import app.purchase.GroupExpandListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;

import app.ads.AdsHelper;

public final class FiqihShalatActivity extends AppCompatActivity {
    /**
     * Starts at -1, which is not a valid group index.
     */
    public int lastExpandedGroup = -1;
    public ArrayList titles = new ArrayList<>(), contents = new ArrayList<>();
    public ExpandableListView expandableListView;
    public ImageView premiumLogo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.fiqih_shalat_activity);

            AdsHelper.setSystemBarsBlack(this);

            // Set Toolbar
            setSupportActionBar(findViewById(R.id.toolbar));
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("");
            }
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            premiumLogo = findViewById(R.id.toolbar_premium_logo);

            // Load Fiqih Shalat Title
            JSONArray titleList = new JSONArray(readJsonAsset());
            ArrayList tempTitle = new ArrayList<String>();
            for (int i=0; i < titleList.length(); i++){
                // The asset root must be an array of objects that each hold a "title" string, and
                // a missing key throws JSONException. With three elements, titles ends up as three
                // strings in asset order.
                tempTitle.add(titleList.getJSONObject(i).getString("title"));
            }
            titles = tempTitle;

            // Load Fiqih Shalat Content
            JSONArray contentList = new JSONArray(readJsonAsset());
            ArrayList tempContent = new ArrayList<String>();
            for (int i=0; i < contentList.length(); i++){
                // The same asset is parsed a second time, so contents has the same length and
                // order as titles, which keeps group i paired with content i in the adapter.
                tempContent.add(contentList.getJSONObject(i).getString("content"));
            }
            contents = tempContent;

            // Populate list
            expandableListView = findViewById(R.id.expandableListView);
            // The adapter receives the lists that were just built, so both lists must be filled
            // before this line runs.
            ExpandableMenuAdapter expandableListAdapter = new ExpandableMenuAdapter(this, titles, contents, 0);
            expandableListView.setAdapter(expandableListAdapter);
            expandableListView.setOnGroupExpandListener(new GroupExpandListener(this, 0));
            expandableListView.setOnGroupCollapseListener(new GroupCollapseListener(0));
            // Add child click listener
            expandableListView.setOnChildClickListener(new FiqihChildClickListener());

            // Show banner ads unless the user is premium
            if (!AdsHelper.isPremium(this)) {
                // Show Banner Ad
                AdsHelper.showMyAd(this, findViewById(R.id.banner_ad_layout));
                AdsHelper.loadBanner(this, findViewById(R.id.banner_ad_layout));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        AdsHelper.resumeBanners();

        AdsHelper.updateViewVisibility(this, premiumLogo);
    }

    @Override
    public final void onPause() {
        AdsHelper.pauseBanners();

        super.onPause();
    }

    @Override
    public final void onDestroy() {
        AdsHelper.destroyBanners();

        super.onDestroy();
    }

    /**
     * onCreate calls this twice. Each call opens the asset anew, so the second read starts from
     * the beginning of the file. The bytes go into a buffer sized by available() and are decoded
     * as UTF-8.
     */
    public final String readJsonAsset() throws IOException {
        String json;
        InputStream is = getAssets().open("zz_fiqih_shalat.json");
        int size = is.available();
        byte[] buffer = new byte[size];
        while(is.read(buffer) != -1);
        is.close();
        json = new String(buffer, StandardCharsets.UTF_8);
        return json;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as unchecked at the call site and the cast is erased, so the caught
        // throwable propagates as it is and the method never returns.
        throw (T) thrown;
    }
}
