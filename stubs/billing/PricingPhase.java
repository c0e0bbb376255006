// Stand-in for the billing library's pricing phase of a subscription offer.
package billing;

public final class PricingPhase {
    public final String formattedPrice;
    // ISO 8601 period, e.g. P1M or P1Y
    public final String billingPeriod;

    public PricingPhase(String formattedPrice, String billingPeriod) {
        this.formattedPrice = formattedPrice;
        this.billingPeriod = billingPeriod;
    }
}
