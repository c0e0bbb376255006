/*
 * Displays a bundled PDF whose base name comes from the "filename" extra, under a toolbar title
 * taken from the "title" extra. Rendering is set up on the PDFView configurator and started by
 * load(), and a missing filename shows an error toast instead. Banner ads follow the lifecycle
 * through AdsHelper, and the toolbar up button goes back through onBackPressed.
 */
package com.renlanex.tuntunan_shalat;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textview.MaterialTextView;

import com.github.barteksc.pdfviewer.util.FitPolicy;

import app.ads.AdsHelper;

public final class PdfViewerActivity extends AppCompatActivity {
    public ImageView premiumLogo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_viewer_activity);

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

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String filename = intent.getStringExtra("filename");
        ((MaterialTextView)findViewById(R.id.toolbar_title)).setText(title);
        if (filename != null) {
            // The extra holds the name without its extension, so "guide" becomes the asset
            // "guide.pdf".
            filename = filename.concat(".pdf");
            PDFView pdfView = findViewById(R.id.pdf_view);
            PDFView.Configurator configurator = pdfView.fromAsset(filename);
            // Pages scroll vertically from the first page, each fitted to the view width with no
            // gap between pages, and annotations are not drawn.
            configurator.enableSwipe(true);
            configurator.swipeHorizontal(false);
            configurator.enableDoubletap(true);
            configurator.defaultPage(0);
            configurator.enableAnnotationRendering(false);
            configurator.password(null);
            configurator.enableAntialiasing(true);
            configurator.spacing(0);
            configurator.pageFitPolicy(FitPolicy.WIDTH);
            configurator.load();
        } else {
            Toast.makeText(this, getString(R.string.message_error), Toast.LENGTH_SHORT).show();
        }

        // Show banner ads unless the user is premium
        if (!AdsHelper.isPremium(this)) {
            // Show Banner Ad
            AdsHelper.showMyAd(this, findViewById(R.id.banner_ad_layout));
            AdsHelper.loadBanner(this, findViewById(R.id.banner_ad_layout));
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

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like Back. super is still called afterwards, and its return value
            // becomes the result.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
