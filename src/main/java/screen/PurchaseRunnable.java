/*
 * Builds the subscription sheet's list once products are known. It reads the sheet held in m4_2.q,
 * binds the products to a SubscribeAdapter, and routes row taps through a RecyclerTouchListener to
 * a ProductViewBinder. The binder and the subscribe button share two Ref holders, so the button
 * sends whatever those holders contain at click time to m4_2.r.launchBillingFlow. Both m4_2.q and
 * m4_2.r must already be set, as ej1.j does before connecting, or the lookups and the click throw.
 */
package screen;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.purchase.ActionClickListener;
import app.purchase.ProductViewBinder;
import app.purchase.RecyclerTouchListener;
import app.purchase.SubscribeAdapter;

import billing.ProductItem;

import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renlanex.tuntunan_shalat.R;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Fills the subscription sheet (type 6) with the products found: a tap on a row selects it, and
 * subscribe launches the purchase flow with the selected product's offer token.
 */
public final class PurchaseRunnable implements Runnable {
    public final Activity activity;
    public final int type;
    public final List<ProductItem> products;

    public PurchaseRunnable(Activity activity, int type, List<ProductItem> products) {
        this.activity = activity;
        this.type = type;
        this.products = products;
    }

    @Override
    public final void run() {
        BottomSheetDialog sheet = m4_2.q;
        RecyclerView recyclerView = sheet.findViewById(R.id.subscribe_recycler_view);
        MaterialButton subscribeButton = sheet.findViewById(R.id.subscribe_btn_subscribe);
        MaterialButton closeButton = sheet.findViewById(R.id.subscribe_btn_close);
        MaterialTextView messageView = sheet.findViewById(R.id.subscribe_message);

        SubscribeAdapter adapter = new SubscribeAdapter(activity, products);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        // Two holders, both starting empty. They are given to the binder and read by the subscribe
        // click only when it fires, not now.
        Ref.ObjectRef selectedItem = new Ref.ObjectRef();
        Ref.ObjectRef offerToken = new Ref.ObjectRef();
        // The binder gets the month and year names and the pieces of the price message.
        // BillingTest shows the result: a P1Y product at Rp 140.000 yields that price followed by
        // "setiap 1 Tahun".
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(activity, recyclerView, new ProductViewBinder(adapter, subscribeButton, selectedItem, products, offerToken,
                activity.getString(R.string.month), activity.getString(R.string.year), activity.getString(R.string.subscribe_message_price_prefix),
                activity.getString(R.string.subscribe_message_price_every), activity.getString(R.string.subscribe_message_price_renew),
                activity.getString(R.string.subscribe_message_price_cancel), messageView)));

        // The holders are read inside the lambda, so a purchase uses the values present at the
        // moment of the click, not those present when the sheet was filled.
        subscribeButton.setOnClickListener(view -> m4_2.r.launchBillingFlow(activity, (ProductItem) selectedItem.element, (String) offerToken.element));
        closeButton.setOnClickListener(new ActionClickListener(1));
    }
}
