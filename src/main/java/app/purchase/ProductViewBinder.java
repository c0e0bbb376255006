/*
 * Handles a tap on a subscription product row. It marks the row as selected in the adapter,
 * enables the purchase button, and writes the chosen product and its first offer's token into
 * shared references the caller also holds. It then builds a summary line from the first pricing
 * phase's price and billing period plus caller-supplied label strings, and shows it in the message
 * view. Long presses are ignored.
 */
package app.purchase;

import android.view.View;

import billing.PricingOffer;
import billing.PricingPhase;
import billing.ProductItem;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class ProductViewBinder implements ItemClickListener {
    public final SubscribeAdapter adapter;
    public final MaterialButton button;
    /**
     * Shared holder kept by the caller as well; each tap replaces its element with the tapped
     * ProductItem.
     */
    public final Ref.ObjectRef selectedItem;
    public final List productList;
    /**
     * Receives the token of the tapped product's first offer, overwriting any earlier choice.
     */
    public final Ref.ObjectRef offerToken;
    public final String monthlyLabel;
    public final String yearlyLabel;
    public final String titlePrefix;
    public final String suffixFirst;
    public final String suffixSecond;
    public final String suffixThird;
    public final MaterialTextView messageView;

    public ProductViewBinder(SubscribeAdapter adapter, MaterialButton button, Ref.ObjectRef selectedItem, List productList, Ref.ObjectRef offerToken, String monthlyLabel, String yearlyLabel, String titlePrefix, String suffixFirst, String suffixSecond, String suffixThird, MaterialTextView messageView) {
        this.adapter = adapter;
        this.button = button;
        this.selectedItem = selectedItem;
        this.productList = productList;
        this.offerToken = offerToken;
        this.monthlyLabel = monthlyLabel;
        this.yearlyLabel = yearlyLabel;
        this.titlePrefix = titlePrefix;
        this.suffixFirst = suffixFirst;
        this.suffixSecond = suffixSecond;
        this.suffixThird = suffixThird;
        this.messageView = messageView;
    }

    @Override
    public final void onLongClick(View view) {
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Refreshing the whole range rather than only the tapped row makes every bound row rebind
        // against the new selectedIndex, including the one previously selected.
        adapter.selectedIndex = position;
        int newCount = adapter.getItemCount();
        adapter.notifyItemRangeChanged(0, newCount);
        button.setEnabled(true);

        // Assumes position indexes productList in adapter order, and that the product has at least
        // one offer with at least one pricing phase. A null offers list fails checkNotNull, and an
        // empty one throws IndexOutOfBoundsException.
        selectedItem.element = productList.get(position);
        List offers = ((ProductItem) productList.get(position)).offers;
        Intrinsics.checkNotNull(offers);
        String formattedOfferToken = ((PricingOffer) offers.get(0)).offerToken;
        offerToken.element = formattedOfferToken;

        List priceOffers = ((ProductItem) productList.get(position)).offers;
        Intrinsics.checkNotNull(priceOffers);
        String formattedPrice = ((PricingPhase) ((PricingOffer) priceOffers.get(0)).pricingPhases.phaseList.get(0)).formattedPrice;
        Intrinsics.checkNotNullExpressionValue(formattedPrice, "productDetailsList[posit\u2026aseList[0].formattedPrice");

        List periodOffers = ((ProductItem) productList.get(position)).offers;
        Intrinsics.checkNotNull(periodOffers);
        String billingPeriod = ((PricingPhase) ((PricingOffer) periodOffers.get(0)).pricingPhases.phaseList.get(0)).billingPeriod;
        Intrinsics.checkNotNullExpressionValue(billingPeriod, "productDetailsList[posit\u2026haseList[0].billingPeriod");

        String str;
        // billingPeriod is an ISO 8601 duration and only four values are mapped. For example,
        // "P3M" gives "3 " plus monthlyLabel, while anything else, such as "P1W", gives an empty
        // string.
        switch (billingPeriod) {
            case "P1M":
                str = "1 " + monthlyLabel;
                break;
            case "P1Y":
                str = "1 " + yearlyLabel;
                break;
            case "P3M":
                str = "3 " + monthlyLabel;
                break;
            case "P6M":
                str = "6 " + monthlyLabel;
                break;
            default:
                str = "";
                break;
        }
        // Parts are joined by single spaces, so an empty period label leaves two spaces in a row.
        // For P1M the text reads titlePrefix, the price, suffixFirst, "1", monthlyLabel,
        // suffixSecond and suffixThird.
        String message = titlePrefix + " " + formattedPrice + " " + suffixFirst + " " + str + " " + suffixSecond + " " + suffixThird;
        messageView.setText(message);
    }
}
