/*
 * Shows the wudhu guide as an expandable list built from the zz_wudhu.json asset, a JSON array of
 * objects that each carry a "title" and a "content" string. In onCreate the asset is read and
 * parsed once for titles and once more for contents, and both passes walk the same array, so the
 * two lists line up by index. Both lists are passed to ExpandableMenuAdapter, and group expand,
 * group collapse and child-click listeners are attached to the one ExpandableListView. Banners
 * load only for non-premium users and track the activity lifecycle, and each resume refreshes the
 * premium logo's visibility.
 */
package com.renlanex.tuntunan_shalat;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import app.ads.AdsHelper;
import app.purchase.ExpandableMenuAdapter;
import app.purchase.GroupCollapseListener;
import app.purchase.GroupExpandListener;
import app.purchase.PdfChildClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WudhuActivity extends AppCompatActivity {

    public ImageView premiumLogo;

    public WudhuActivity() {
        super();
    }

    public final int menuId = 6;

    public ExpandableListView expandableListView;
    /**
     * Starts at -1, which no group position can equal.
     */
    public int lastExpandedGroup = -1;
    /**
     * These start as empty lists and are swapped for the parsed lists in onCreate before the
     * adapter reads them.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> contents = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wudhu_activity);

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

        expandableListView = findViewById(R.id.expandableListView);

        try {
            // A missing asset, malformed JSON or an object without "title" or "content" makes this
            // block throw, and the catch rethrows it unchecked, stopping onCreate.
            String json = readAssetJson();
            JSONArray jsonArray = new JSONArray(json);

            ArrayList<String> titles = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String title = jsonObject.getString("title");
                titles.add(title);
            }
            // The adapter below reads this field, so it must hold the parsed titles before the
            // adapter is constructed.
            this.titles = titles;

            // The second pass re-reads the same asset, so contents follows the same element order
            // as titles.
            json = readAssetJson();
            jsonArray = new JSONArray(json);

            ArrayList<String> contents = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String content = jsonObject.getString("content");
                contents.add(content);
            }
            this.contents = contents;

        } catch (IOException | JSONException e) {
            throw new RuntimeException(e);
        }


        // Group i shows titles.get(i), and its child comes from contents.get(i); with a two-object
        // file, there are two groups.
        ExpandableMenuAdapter expandableMenuAdapter =
                new ExpandableMenuAdapter(this, titles, contents, 2);

        expandableListView.setAdapter(expandableMenuAdapter);

        // The listeners get 2, the same integer as the adapter, where TayammumActivity uses 1; the
        // expand listener also receives this activity.
        expandableListView.setOnGroupExpandListener(
                new GroupExpandListener(this, 2)
        );

        expandableListView.setOnGroupCollapseListener(
                new GroupCollapseListener(2)
        );

        // PdfChildClickListener gets 1 here and 0 in TayammumActivity.
        expandableListView.setOnChildClickListener(
                new PdfChildClickListener(this, 1)
        );


        // Ad setup runs only when AdsHelper.isPremium returns false.
        if (!(AdsHelper.isPremium(this))) {

            // Show ads only for free users
            AdsHelper.showMyAd(this, findViewById(R.id.banner_ad_layout));
            AdsHelper.loadBanner(this, findViewById(R.id.banner_ad_layout));

        }

    }

    @Override
    public final void onDestroy() {
        // Banners are cleaned up before super.onDestroy.
        AdsHelper.destroyBanners();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Banners pause before the superclass pause.
        AdsHelper.pauseBanners();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume(); // call the super class onResume method
        AdsHelper.resumeBanners();

        AdsHelper.updateViewVisibility(this, premiumLogo);
    }


    // Method to read the JSON file from the assets folder
    public final String readAssetJson() throws IOException {
        // The file name is fixed, so each call reopens and reads the whole same asset.
        String fileName = "zz_wudhu.json";

        InputStream inputStream = getAssets().open(fileName); // Open an input stream for the JSON file
        int size = inputStream.available(); // Get the size of the input stream
        byte[] buffer = new byte[size]; // Create a byte buffer to store the file content
        // Every read call writes into the buffer from offset 0 until read reports -1 at end of
        // stream.
        while (inputStream.read(buffer) != -1) {
            // Read the file content into the buffer
        }
        String json = new String(buffer, StandardCharsets.UTF_8); // Convert the buffer to a String using UTF-8 encoding
        inputStream.close(); // Close the input stream

        // onCreate feeds this text directly to new JSONArray, so the asset must hold a JSON array
        // at top level.
        return json;
    }

}
