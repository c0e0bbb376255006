/*
 * Shows the tayammum guide as an expandable list whose group titles and child contents come from
 * the zz_tayammum.json asset, a JSON array of objects that each hold "title" and "content"
 * strings. onCreate reads and parses the asset once per field, filling the titles and contents
 * fields in array order, so index i in both lists belongs to the same object. Both lists go to
 * ExpandableMenuAdapter, and expand, collapse and child-click listeners are attached to the same
 * ExpandableListView. Banner ads appear only for non-premium users and follow the activity
 * lifecycle, and the premium logo visibility is refreshed on each resume.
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

public final class TayammumActivity extends AppCompatActivity {

    public ImageView premiumLogo;

    public TayammumActivity() {
        super();
    }

    public final int menuId = 5;

    public ExpandableListView expandableListView;
    /**
     * Starts at -1, which is not a valid group index.
     */
    public int lastExpandedGroup = -1;
    /**
     * Both lists start empty and are replaced in onCreate by the parsed lists before the adapter
     * is built.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> contents = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tayammum_activity);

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
            // Any read or parse failure is rethrown as an unchecked exception and ends onCreate,
            // including an object missing "title" or "content", for which getString throws
            // JSONException.
            String json = readAssetJson();
            JSONArray jsonArray = new JSONArray(json);

            ArrayList<String> titles = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String title = jsonObject.getString("title");
                titles.add(title);
            }
            // The field is assigned because the adapter call below reads this.titles, not the
            // local list.
            this.titles = titles;

            // The file is read and parsed again for the second field; since the same array is
            // walked, contents ends up the same length and order as titles.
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


        // Titles and contents must line up by index. For a file of three objects, each list holds
        // three entries, and group i pairs with content i.
        ExpandableMenuAdapter expandableMenuAdapter =
                new ExpandableMenuAdapter(this, titles, contents, 1);

        expandableListView.setAdapter(expandableMenuAdapter);

        // The expand and collapse listeners receive the same integer as the adapter, 1 here and 2
        // in WudhuActivity; the expand listener also gets this activity.
        expandableListView.setOnGroupExpandListener(
                new GroupExpandListener(this, 1)
        );

        expandableListView.setOnGroupCollapseListener(
                new GroupCollapseListener(1)
        );

        // Child clicks go to PdfChildClickListener with 0 here, where WudhuActivity passes 1.
        expandableListView.setOnChildClickListener(
                new PdfChildClickListener(this, 0)
        );


        // Premium users skip both ad calls, but the lifecycle hooks below still run.
        if (!(AdsHelper.isPremium(this))) {

            // Show ads only for free users
            AdsHelper.showMyAd(this, findViewById(R.id.banner_ad_layout));
            AdsHelper.loadBanner(this, findViewById(R.id.banner_ad_layout));

        }

    }

    @Override
    public final void onDestroy() {
        // Banners are destroyed before the superclass teardown.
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
        // Banners resume after the superclass has resumed.
        AdsHelper.resumeBanners();

        AdsHelper.updateViewVisibility(this, premiumLogo);
    }


    // Method to read the JSON file from the assets folder
    public final String readAssetJson() throws IOException {
        // The asset name is fixed, so every call reads the same file from its start.
        String fileName = "zz_tayammum.json";

        InputStream inputStream = getAssets().open(fileName); // Open an input stream for the JSON file
        int size = inputStream.available(); // Get the size of the input stream
        byte[] buffer = new byte[size]; // Create a byte buffer to store the file content
        // Each read call fills the buffer from offset 0; the loop ends when read returns -1.
        while (inputStream.read(buffer) != -1) {
            // Read the file content into the buffer
        }
        String json = new String(buffer, StandardCharsets.UTF_8); // Convert the buffer to a String using UTF-8 encoding
        inputStream.close(); // Close the input stream

        // onCreate passes this text straight to new JSONArray, so the asset's top-level value must
        // be a JSON array.
        return json;
    }

}
