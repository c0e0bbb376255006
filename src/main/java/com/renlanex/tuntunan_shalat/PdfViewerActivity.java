package com.renlanex.tuntunan_shalat;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import appcompat.ActionBar;
import appcompat.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.ads.b0_2;
import com.google.android.material.textview.MaterialTextView;

import config.AdSettings;

import app.purchase.AdManager;

import pdf.Configurator;

import pdfutil.FitPolicy;

import app.ads.AdsHelper;

/**
 * Shows a PDF named by the "filename" extra under the "title" extra.
 */
public final class PdfViewerActivity extends AppCompatActivity {
    public ImageView premiumLogo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_viewer_activity);

        AdsHelper.prepareScreen(this);

        // Set Toolbar
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.E("");
        }
        if (actionBar != null) {
            actionBar.A(true);
        }

        premiumLogo = findViewById(R.id.toolbar_premium_logo);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String filename = intent.getStringExtra("filename");
        ((MaterialTextView)findViewById(R.id.toolbar_title)).setText(title);
        if (filename != null) {
            // Callers pass the name without the extension, e.g. "wudhu" becomes "wudhu.pdf".
            filename = filename.concat(".pdf");
            PDFView pdfView = findViewById(R.id.pdf_view);
            Configurator configurator = new Configurator(pdfView, new b0_2(filename));
            configurator.b = true;
            configurator.f = false;
            configurator.c = true;
            configurator.e = 0;
            configurator.g = false;
            configurator.h = null;
            configurator.i = true;
            configurator.j = 0;
            configurator.k = FitPolicy.WIDTH;
            configurator.a();
        } else {
            // Without a filename nothing is loaded, and the viewer stays empty.
            Toast.makeText(this, getString(R.string.message_error), Toast.LENGTH_SHORT).show();
        }

        // Show banner ads unless the user is premium
        if (!AdsHelper.isPremium(this)) {
            // Reading the field makes sure AdManager is initialised
            AdSettings settings = AdManager.settings;

            // Show Banner Ad
            AdsHelper.initBannerAd(this, findViewById(R.id.banner_ad_layout));
            AdsHelper.loadBannerAd(this, findViewById(R.id.banner_ad_layout));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        AdSettings settings = AdManager.settings;
        AdsHelper.resumeAds();

        AdsHelper.updatePremiumLogo(this, premiumLogo);
    }

    @Override
    public final void onPause() {
        AdSettings settings = AdManager.settings;
        AdsHelper.pauseAds();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        AdSettings settings = AdManager.settings;
        AdsHelper.destroyAds();

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item acts like the back button. The item is still passed to super, and
        // its result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
