// Stand-in for the billing library's client: no store is reached. It connects, owns no purchases,
// offers no products, and a purchase flow ends as cancelled by the user; only a test's own call
// may put products, owned purchases or a paid outcome into it.
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class BillingClient {
    public static final List<ProductItem> catalogue = new ArrayList<>();
    public static final List<Purchase> owned = new ArrayList<>();
    // The next purchase flow is paid for instead of cancelled
    public static boolean payNextPurchase;

    private final BiConsumer<BillingResult, List<Purchase>> purchasesUpdatedListener;
    private boolean ready;

    /**
     * The context is ignored here. The real billing library builds its client from a context in
     * order to bind to the Play Store billing service.
     */
    public BillingClient(Context context, BiConsumer<BillingResult, List<Purchase>> purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public void startConnection(BillingResultListener listener) {
        ready = true;
        // The result is delivered at once on the caller's thread. The real client reports setup
        // through its listener asynchronously, after binding to the service.
        listener.onBillingResult(new BillingResult(0));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryPurchasesAsync(String productType, BiConsumer<BillingResult, List<Purchase>> listener) {
        if (!ready) {
            listener.accept(new BillingResult(-1), new ArrayList<>());
            return;
        }
        listener.accept(new BillingResult(0), new ArrayList<>(owned));
    }

    public void queryProductDetailsAsync(List<String> productIds, BiConsumer<BillingResult, List<ProductItem>> listener) {
        List<ProductItem> found = new ArrayList<>();
        for (ProductItem product : catalogue) {
            if (productIds.contains(product.productId)) {
                found.add(product);
            }
        }
        listener.accept(new BillingResult(ready ? 0 : -1), found);
    }

    /**
     * The activity is ignored and no purchase screen is shown. The real client launches the Play
     * purchase screen from this activity.
     */
    public BillingResult launchBillingFlow(Activity activity, ProductItem product, String offerToken) {
        if (!ready) {
            return new BillingResult(-1);
        }
        if (!payNextPurchase) {
            purchasesUpdatedListener.accept(new BillingResult(1), null);
            return new BillingResult(0);
        }
        payNextPurchase = false;
        long now = System.currentTimeMillis();
        Purchase purchase = new Purchase(product.productId, "GPA." + now, offerToken + "." + now, now, true, false);
        owned.add(purchase);
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        purchasesUpdatedListener.accept(new BillingResult(0), purchases);
        return new BillingResult(0);
    }

    public void acknowledgePurchase(String purchaseToken, BillingResultListener listener) {
        for (int i = 0; i < owned.size(); i++) {
            Purchase p = owned.get(i);
            if (p.getPurchaseToken().equals(purchaseToken)) {
                owned.set(i, new Purchase(p.getProductId(), p.getOrderId(), purchaseToken, p.getPurchaseTime(), p.isAutoRenewing(), true));
                listener.onBillingResult(new BillingResult(0));
                return;
            }
        }
        listener.onBillingResult(new BillingResult(8));
    }
}
