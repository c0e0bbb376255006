/*
 * Fills a RecyclerView of subscription cards. onCreateViewHolder inflates view_subscribe_item into
 * a SubscriptionViewHolder, and onBindViewHolder writes the duration number, duration unit and
 * price for the product at that position. selectedIndex marks the chosen row and starts at -1.
 * Nothing in this class changes it after construction; binding reads it to check the radio button
 * and card of that row only.
 */
package app.purchase;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renlanex.tuntunan_shalat.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import billing.PricingOffer;
import billing.PricingPhase;
import billing.ProductItem;

/**
 * Adapter for the subscription choices. Each item is a ProductItem whose first offer's first pricing
 * phase supplies both the duration and the price shown.
 */
public final class SubscribeAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List items;
    /**
     * -1 means no row is selected. While it stays -1, binding leaves the check state of every
     * holder untouched.
     */
    public int selectedIndex;

    public SubscribeAdapter(Activity context, List items) {
        this.context = context;
        this.items = items;
        this.selectedIndex = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");

        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.view_subscribe_item, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new SubscriptionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        SubscriptionViewHolder holder = (SubscriptionViewHolder) vh;

        // Each product needs at least one offer with at least one pricing phase, or get(0) throws
        // IndexOutOfBoundsException. Null offers throw from the null check.
        ProductItem product = (ProductItem) items.get(position);
        List offers = product.offers;
        Intrinsics.checkNotNull(offers);
        String billingPeriod = ((PricingPhase) ((PricingOffer) offers.get(0)).pricingPhases.phaseList.get(0)).billingPeriod;

        // Billing period code of the first pricing phase: one, three or six months, or one year
        switch (billingPeriod.hashCode()) {
            // Each case compares the String.hashCode of the code first and then confirms it with
            // equals. For example, "P1M" hashes to 78476 and sets "1" with the month string. A
            // code not listed, such as "P2W", matches no case and leaves both duration fields as
            // they were.
            case 78476:
                if (billingPeriod.equals("P1M")) {
                    holder.durationNumberText.setText("1");
                    holder.durationNameText.setText(context.getString(R.string.month));
                }
                break;
            case 78488:
                if (billingPeriod.equals("P1Y")) {
                    holder.durationNumberText.setText("1");
                    holder.durationNameText.setText(context.getString(R.string.year));
                }
                break;
            case 78538:
                if (billingPeriod.equals("P3M")) {
                    holder.durationNumberText.setText("3");
                    holder.durationNameText.setText(context.getString(R.string.month));
                }
                break;
            case 78631:
                if (billingPeriod.equals("P6M")) {
                    holder.durationNumberText.setText("6");
                    holder.durationNameText.setText(context.getString(R.string.month));
                }
                break;
        }

        // Reads the same first phase again, this time for its price string, which is shown as
        // given.
        List priceOffers = ((ProductItem) items.get(position)).offers;
        Intrinsics.checkNotNull(priceOffers);
        String harga = ((PricingPhase) ((PricingOffer) priceOffers.get(0)).pricingPhases.phaseList.get(0)).formattedPrice;

        Intrinsics.checkNotNullExpressionValue(harga, "productDetailList[positi…aseList[0].formattedPrice");
        holder.priceText.setText(harga);

        // The radio button and the card are both checked for the selected row and unchecked for
        // every other row, so only one row stands out.
        if (selectedIndex != -1) {
            holder.radioButton.setChecked(position == selectedIndex);
            holder.cardLayout.setChecked(position == selectedIndex);
        }
    }
}
