/*
 * Shows one daily prayer entry, chosen by an integer index from the launching intent, and fills
 * four text views with its name, Arabic text, transliteration and translation from a bundled JSON
 * asset. onCreate does all of its work inside one try block and passes any failure to sneakyThrow,
 * so an I/O or JSON error escapes uncaught. onResume, onPause and onDestroy forward the banner
 * lifecycle to AdsHelper, and onResume also refreshes the toolbar premium logo that onCreate looks
 * up.
 */
package com.renlanex.tuntunan_shalat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.AdsHelper;

public final class DoaHarianReadActivity extends AppCompatActivity {
    public ImageView premiumLogo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.doa_harian_read_activity);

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

            // Get Doa Harian from intent
            Intent intent = getIntent();
            // -1 is the fallback when the "number" extra is absent. It only shows a toast and
            // leaves the text views unfilled, and the banner ads below still load.
            int number = intent.getIntExtra("number", -1);
            if (number == -1) {
                Toast.makeText(this, getString(R.string.message_error), Toast.LENGTH_SHORT).show();
            } else {
                TextView title = findViewById(R.id.doa_read_title);
                TextView arabic = findViewById(R.id.doa_read_arabic);
                TextView latin = findViewById(R.id.doa_read_latin);
                TextView translation = findViewById(R.id.doa_read_translation);

                String json;
                InputStream is = getAssets().open("zz_doa.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                while(is.read(buffer) != -1);
                is.close();
                json = new String(buffer, StandardCharsets.UTF_8);

                JSONObject obj = new JSONObject(json);
                JSONArray doaList = obj.getJSONArray("doa");
                // The index is zero-based into the "doa" array, so 3 picks the fourth entry. An
                // index past the end throws JSONException, which the catch rethrows.
                JSONObject doa = doaList.getJSONObject(number);

                title.setText(doa.getString("name"));
                arabic.setText(doa.getString("arabic"));
                latin.setText(doa.getString("latin"));
                translation.setText(doa.getString("translation"));
                // The float overload of setTextSize uses scaled pixels, so this is 32sp.
                arabic.setTextSize(32);
            }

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

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and the erased cast does nothing at
        // run time, so the original throwable leaves unchanged. The method never returns; its
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
