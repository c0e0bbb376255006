package com.renlanex.tuntunan_shalat;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

import app.purchase.AboutClickListener;

import app.ads.AdsHelper;

public final class AboutActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; onResume dereferences it and throws if onCreate never set it.
     */
    public ImageView premiumLogo;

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
        ImageView premiumImage = (ImageView) this.findViewById(R.id.about_img_premium);
        MaterialTextView statusText = (MaterialTextView) this.findViewById(R.id.about_app_status);
        MaterialButton detailButton = (MaterialButton) this.findViewById(R.id.about_btn_detail_subscription);
        MaterialButton manageButton = (MaterialButton) this.findViewById(R.id.about_btn_manage_subscription);
        MaterialButton subscribeButton = (MaterialButton) this.findViewById(R.id.about_btn_subscribe);
        // Checked on every resume rather than once, so a status change made while the screen was
        // hidden shows when it returns.
        if(AdsHelper.isPremium(this)) {
            statusText.setText(this.getString(R.string.about_app_status_premium));
            Resources resources = this.getResources();
            Resources.Theme theme = this.getTheme();
            // From API 23 the theme-aware ResourcesCompat.getColor is used; older devices fall
            // back to Resources.getColor without a theme.
            statusText.setTextColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ResourcesCompat.getColor(resources, R.color.color_gold, theme) : resources.getColor(R.color.color_gold));
            subscribeButton.setVisibility(View.GONE);
            premiumImage.setVisibility(View.VISIBLE);
            detailButton.setVisibility(View.VISIBLE);
            // The int given to AboutClickListener differs per button: 0 for license, 1 for detail,
            // 2 for manage, 3 for subscribe.
            detailButton.setOnClickListener(new AboutClickListener(this, 1));
            manageButton.setVisibility(View.VISIBLE);
            manageButton.setOnClickListener(new AboutClickListener(this, 2));
        }
        else {
            statusText.setText(this.getString(R.string.about_app_status_free));
            Resources resources2 = this.getResources();
            Resources.Theme theme2 = this.getTheme();
            statusText.setTextColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ResourcesCompat.getColor(resources2, R.color.color_text, theme2) : resources2.getColor(R.color.color_text));
            premiumImage.setVisibility(View.GONE);
            detailButton.setVisibility(View.GONE);
            manageButton.setVisibility(View.GONE);
            subscribeButton.setVisibility(View.VISIBLE);
        }
        // Attached in both branches, including when the premium branch has hidden this button.
        subscribeButton.setOnClickListener(new AboutClickListener(this, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.about_activity);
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
        View logoView = this.findViewById(R.id.toolbar_premium_logo);
        Intrinsics.checkNotNullExpressionValue(logoView, "findViewById(R.id.toolbar_premium_logo)");
        this.premiumLogo = (ImageView)logoView;
        View versionView = this.findViewById(R.id.about_tv_version);
        Intrinsics.checkNotNullExpressionValue(versionView, "findViewById(R.id.about_tv_version)");
        MaterialTextView versionText = (MaterialTextView)versionView;
        View copyrightsView = this.findViewById(R.id.about_tv_copyrights);
        Intrinsics.checkNotNullExpressionValue(copyrightsView, "findViewById(R.id.about_tv_copyrights)");
        MaterialTextView copyrightsText = (MaterialTextView)copyrightsView;
        // The version number is a fixed literal appended after the localized label, not read from
        // the package.
        versionText.setText(this.getString(R.string.about_version) + " 2.0");
        StringBuilder builder = new StringBuilder();
        builder.append(this.getString(R.string.about_copyrights));
        builder.append(" ");
        builder.append(this.getString(R.string.about_release_date));
        builder.append(" - ");
        Calendar calendar = Calendar.getInstance();
        // The closing year comes from the device clock at creation, so the range always ends in
        // the current year.
        builder.append(calendar.get(Calendar.YEAR));
        copyrightsText.setText(builder.toString());
        ((MaterialButton)this.findViewById(R.id.about_btn_license)).setOnClickListener(new AboutClickListener(this, 0));
        // Unlike in onResume, premium status is read only once here, at creation, to decide on the
        // banner.
        if(!AdsHelper.isPremium(this)) {
            View bannerView = this.findViewById(R.id.banner_ad_layout);
            Intrinsics.checkNotNullExpressionValue(bannerView, "findViewById(R.id.banner_ad_layout)");
            // The same layout is looked up twice and passed first to showMyAd, then to loadBanner.
            AdsHelper.showMyAd(this, ((FrameLayout)bannerView));
            View bannerView2 = this.findViewById(R.id.banner_ad_layout);
            Intrinsics.checkNotNullExpressionValue(bannerView2, "findViewById(R.id.banner_ad_layout)");
            AdsHelper.loadBanner(this, ((FrameLayout)bannerView2));
        }
    }

    @Override
    public final void onDestroy() {
        // Banners are destroyed before the superclass tears the activity down, and paused before
        // super.onPause, while resume happens after super.onResume.
        AdsHelper.destroyBanners();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AdsHelper.pauseBanners();
        super.onPause();
    }
}
