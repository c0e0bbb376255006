// Stand-in for the billing library's subscription offer of a product.
package billing;

import java.util.List;

public final class PricingOffer {
    public final String offerToken;
    public final Phases pricingPhases;

    public PricingOffer(String offerToken, List<PricingPhase> phaseList) {
        this.offerToken = offerToken;
        this.pricingPhases = new Phases(phaseList);
    }

    public static final class Phases {
        public final List<PricingPhase> phaseList;

        Phases(List<PricingPhase> phaseList) {
            this.phaseList = phaseList;
        }
    }
}
