package app.purchase;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlanex.tuntunan_shalat.R;

import dc.j0_2;

import java.util.List;

import r1.c1_2;

/**
 * Adapter for the subscription choices. Each item is a q2.m_2 whose first offer's first pricing
 * phase supplies both the duration and the price shown.
 */
public final class SubscribeAdapter extends r1.e0_2 {

    public final Context context;
    public final List items;
    public int selectedIndex;

    public SubscribeAdapter(Activity context, List items) {
        this.context = context;
        this.items = items;
        // -1 means nothing is selected yet. While it stays -1, binding leaves every row's checked
        // state untouched.
        this.selectedIndex = -1;
    }

    @Override
    public c1_2 d(RecyclerView recyclerView) {
        j0_2.h(recyclerView, "parent");

        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.view_subscribe_item, recyclerView, false);
        j0_2.g(view, "view");
        return new SubscriptionViewHolder(view);
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public void c(c1_2 vh, int position) {
        SubscriptionViewHolder holder = (SubscriptionViewHolder) vh;

        q2.m_2 productDetailList = (q2.m_2) items.get(position);
        List subscriptionOfferDetailsList = productDetailList.h;
        j0_2.e(subscriptionOfferDetailsList);
        // Reads the first offer's first pricing phase. An empty offer or phase list throws here.
        String pricing1 = ((q2.j_2) ((q2.l_2) subscriptionOfferDetailsList.get(0)).b.a.get(0)).b;

        // Billing period code of the first pricing phase: one, three or six months, or one year
        switch (pricing1.hashCode()) {
            // The hash only narrows the case; equals still decides. Any code other than these four
            // leaves both duration texts as they were.
            case 78476:
                if (pricing1.equals("P1M")) {
                    holder.durationNumberText.setText("1");
                    holder.durationNameText.setText(context.getString(R.string.month));
                }
                break;
            case 78488:
                if (pricing1.equals("P1Y")) {
                    holder.durationNumberText.setText("1");
                    holder.durationNameText.setText(context.getString(R.string.year));
                }
                break;
            case 78538:
                if (pricing1.equals("P3M")) {
                    holder.durationNumberText.setText("3");
                    holder.durationNameText.setText(context.getString(R.string.month));
                }
                break;
            case 78631:
                if (pricing1.equals("P6M")) {
                    holder.durationNumberText.setText("6");
                    holder.durationNameText.setText(context.getString(R.string.month));
                }
                break;
        }

        List productDetailList2 = ((q2.m_2) items.get(position)).h;
        j0_2.e(productDetailList2);
        String harga = ((q2.j_2) ((q2.l_2) productDetailList2.get(0)).b.a.get(0)).a;

        j0_2.g(harga, "productDetailList[positi…aseList[0].formattedPrice");
        holder.priceText.setText(harga);

        // With a selection set, exactly the row at selectedIndex is checked and every other bound
        // row is unchecked.
        if (selectedIndex != -1) {
            holder.radioButton.setChecked(position == selectedIndex);
            holder.cardLayout.setChecked(position == selectedIndex);
        }
    }
}
