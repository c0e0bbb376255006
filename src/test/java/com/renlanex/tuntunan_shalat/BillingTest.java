/*
 * Exercises the subscription flow with products put in BillingClient.catalogue and purchases kept
 * in BillingClient.owned. It opens the sheet from AboutActivity, picks a row and buys. It then
 * checks that the premium flag in sp_premium_status follows what is owned on later resumes.
 * Further tests cover row texts per billing period, the sheet closing on missing products or
 * connection errors, and the answer to each purchase result code.
 */
package com.renlanex.tuntunan_shalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.purchase.BillingResponseListener;
import app.purchase.PurchaseResultHandler;

import billing.BillingClient;
import billing.BillingResult;
import billing.PricingOffer;
import billing.PricingPhase;
import billing.ProductItem;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class BillingTest extends AppTestCase {

    private static SharedPreferences premiumStatus() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sp_premium_status", Context.MODE_PRIVATE);
    }

    /**
     * Each product has a single offer, whose token is "offer-" plus the id, and one pricing phase:
     * a price and an ISO 8601 period such as P1M or P1Y.
     */
    private static ProductItem product(String id, String price, String period) {
        return new ProductItem(id, Collections.singletonList(new PricingOffer("offer-" + id, Collections.singletonList(new PricingPhase(price, period)))));
    }

    private static void offerTheFourSubscriptions() {
        BillingClient.catalogue.addAll(Arrays.asList(product("premium_one_month", "Rp 15.000", "P1M"), product("premium_three_month", "Rp 40.000", "P3M"),
                product("premium_six_month", "Rp 75.000", "P6M"), product("premium_twelve_month", "Rp 140.000", "P1Y")));
    }

    /**
     * Idles first, because rows only exist once the list has laid them out.
     */
    private static String text(RecyclerView list, int row, int id) {
        idle();
        return ((TextView) list.getLayoutManager().findViewByPosition(row).findViewById(id)).getText().toString();
    }

    private static String status(Activity about) {
        return ((TextView) about.findViewById(R.id.about_app_status)).getText().toString();
    }

    @Test
    public void subscribingMakesThePremiumThatTheNextResumeKeeps() {
        offerTheFourSubscriptions();
        ActivityController<AboutActivity> about = start(AboutActivity.class, new Intent());
        // The sheet stays showing because the catalogue has products. With an empty catalogue it
        // closes, as a later test shows.
        about.get().findViewById(R.id.about_btn_subscribe).performClick();
        BottomSheetDialog sheet = m4_2.q;
        assertTrue(sheet.isShowing());
        RecyclerView list = sheet.findViewById(R.id.subscribe_recycler_view);
        // Row 3 is the twelve-month product (P1Y). Tapping it enables subscribe and composes the
        // message from its price and the year name.
        tapRow(list, 3);
        assertTrue(sheet.findViewById(R.id.subscribe_btn_subscribe).isEnabled());
        assertEquals("Tahun", text(list, 3, R.id.item_subscribe_duration_name));
        assertEquals("Anda akan dikenakan biaya Rp 140.000 setiap 1 Tahun dan langganan diperpanjang otomatis. Batalkan kapan saja di Google Play.",
                ((TextView) sheet.findViewById(R.id.subscribe_message)).getText().toString());

        // With payNextPurchase set, the next billing flow pays. Without it, the flow answers as a
        // cancellation, as the next test shows.
        BillingClient.payNextPurchase = true;
        sheet.findViewById(R.id.subscribe_btn_subscribe).performClick();
        // The paid purchase is stored as premium with its product id and then acknowledged.
        // SuccessRunnable type 2 answers that acknowledgment by closing the sheet and showing the
        // success toast.
        assertFalse(sheet.isShowing());
        assertEquals("Terima kasih, Anda sekarang pengguna Premium.", ShadowToast.getTextOfLatestToast());
        assertTrue(premiumStatus().getBoolean("is_premium", false));
        assertEquals("premium_twelve_month", premiumStatus().getString("productId", null));
        assertTrue(BillingClient.owned.get(0).isAcknowledged());
        // Resume reads the stored flag again, so About shows the premium status text.
        about.pause().resume();
        assertEquals("Versi Premium", status(about.get()));

        // MainActivity checks what is owned. While the subscription is owned the flag stays true.
        // Once owned is cleared, a new MainActivity sets it to false, and About shows the free
        // status on its next resume.
        start(MainActivity.class, new Intent()).pause().resume();
        assertTrue("an owned subscription keeps premium", premiumStatus().getBoolean("is_premium", false));
        BillingClient.owned.clear();
        start(MainActivity.class, new Intent());
        assertFalse("with none owned the status returns to free", premiumStatus().getBoolean("is_premium", true));
        about.pause().resume();
        assertEquals("Versi Gratis", status(about.get()));
    }

    @Test
    public void theStoreStandInCancelsAndTheUserStaysFree() {
        offerTheFourSubscriptions();
        AboutActivity about = open(AboutActivity.class, new Intent());
        about.findViewById(R.id.about_btn_subscribe).performClick();
        // Without payNextPurchase, subscribing ends in a cancellation: a cancel toast, and the
        // flag stays false.
        tapRow(m4_2.q.findViewById(R.id.subscribe_recycler_view), 0);
        m4_2.q.findViewById(R.id.subscribe_btn_subscribe).performClick();
        assertEquals("Pembelian dibatalkan.", ShadowToast.getTextOfLatestToast());
        assertFalse(premiumStatus().getBoolean("is_premium", false));
    }

    @Test
    public void eachBillingPeriodGetsItsDurationAndOneRowIsChecked() {
        // The last period, P1W, gets an empty number cell, unlike 1, 3 and 6 for the three
        // month-based products.
        BillingClient.catalogue.addAll(Arrays.asList(product("premium_one_month", "A", "P1M"), product("premium_three_month", "B", "P3M"),
                product("premium_six_month", "C", "P6M"), product("premium_twelve_month", "D", "P1W")));
        ej1Sheet();
        RecyclerView list = m4_2.q.findViewById(R.id.subscribe_recycler_view);
        String[] numbers = {"1", "3", "6", ""};
        for (int row = 0; row < 4; row++) {
            assertEquals(numbers[row], text(list, row, R.id.item_subscribe_duration_number));
        }
        // Tapping row 2 and then row 3 must leave only row 3 checked, on both its radio button and
        // its card. A tap therefore clears the previous choice.
        tapRow(list, 2);
        tapRow(list, 3);
        for (int row = 0; row < 4; row++) {
            assertEquals(row == 3, ((MaterialRadioButton) list.getLayoutManager().findViewByPosition(row).findViewById(R.id.item_subscribe_radio_button)).isChecked());
            assertEquals(row == 3, ((MaterialCardView) list.getLayoutManager().findViewByPosition(row)).isChecked());
        }
        // P1W gives no duration text, so the message has an empty gap after price D. Tapping row 1
        // rebuilds the message with price B and a 3-month duration.
        assertEquals("Anda akan dikenakan biaya D setiap  dan langganan diperpanjang otomatis. Batalkan kapan saja di Google Play.",
                ((TextView) m4_2.q.findViewById(R.id.subscribe_message)).getText().toString());
        tapRow(list, 1);
        assertTrue(((TextView) m4_2.q.findViewById(R.id.subscribe_message)).getText().toString().contains(" B setiap 3 Bulan "));
    }

    private AboutActivity ej1Sheet() {
        AboutActivity about = open(AboutActivity.class, new Intent());
        about.findViewById(R.id.about_btn_subscribe).performClick();
        return about;
    }

    @Test
    public void withoutProductsOrConnectionTheSheetClosesWithAMessage() {
        // The catalogue is empty here, so the sheet closes with the general error toast.
        AboutActivity about = ej1Sheet();
        assertFalse("no products found", m4_2.q.isShowing());
        assertEquals("Terjadi kesalahan.", ShadowToast.getTextOfLatestToast());

        // Codes 2 and 3, passed to BillingResponseListener type 1, close a reshown sheet. Each
        // adds its own second line under the general error text.
        int[] codes = {2, 3};
        String[] second = {"Periksa koneksi internet Anda.", "Masuk ke akun Google Play Anda."};
        for (int i = 0; i < codes.length; i++) {
            m4_2.q.show();
            new BillingResponseListener(about, 1).onBillingResult(new BillingResult(codes[i]));
            assertFalse(m4_2.q.isShowing());
            assertEquals("Terjadi kesalahan.\n" + second[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void purchaseUpdatesAreAnsweredByTheirCode() {
        AboutActivity about = ej1Sheet();
        PurchaseResultHandler handler = new PurchaseResultHandler(about);
        // Code 6 shows the general error, code 1 the cancel message, and code 0 with an empty list
        // leaves the flag false.
        handler.handleSubscriptionResult(new BillingResult(6), null);
        assertEquals("Terjadi kesalahan.", ShadowToast.getTextOfLatestToast());
        handler.handleSubscriptionResult(new BillingResult(1), null);
        assertEquals("Pembelian dibatalkan.", ShadowToast.getTextOfLatestToast());
        handler.handleSubscriptionResult(new BillingResult(0), new ArrayList<>());
        assertFalse(premiumStatus().getBoolean("is_premium", false));
        // A single purchase reported with code 0 is stored as premium in sp_premium_status,
        // together with its order id and an acknowledged flag of true.
        Purchase bought = new Purchase("premium_one_month", "GPA.7", "token-7", 1000L, false, true);
        handler.handleSubscriptionResult(new BillingResult(0), Collections.singletonList(bought));
        assertTrue(premiumStatus().getBoolean("is_premium", false));
        assertEquals("GPA.7", premiumStatus().getString("orderId", null));
        assertTrue(premiumStatus().getBoolean("acknowledged", false));
    }
}
