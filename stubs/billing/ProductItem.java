// Stand-in for the billing library's product details of a subscription.
package billing;

import java.util.List;

public final class ProductItem {
    public final String productId;
    public final List<PricingOffer> offers;

    public ProductItem(String productId, List<PricingOffer> offers) {
        this.productId = productId;
        this.offers = offers;
    }
}
