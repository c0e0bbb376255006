package app.purchase;

import android.view.View;

import checks.NullChecks;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renlanex.tuntunan_shalat.R;

import radio.RadioView;

import recycler.ItemHolder;

/**
 * Holds the views of one subscription option row: card, duration number and name, price and radio
 * button. All are found once at creation, so binding skips the view tree search.
 */
public final class SubscriptionViewHolder extends ItemHolder {

    public SubscriptionViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.item_subscribe_layout);
        NullChecks.checkExpression(findViewById, "view.findViewById(R.id.item_subscribe_layout)");
        cardLayout = (MaterialCardView) findViewById;
        View findViewById2 = view.findViewById(R.id.item_subscribe_duration_number);
        NullChecks.checkExpression(findViewById2, "view.findViewById(R.id.i\u2026ubscribe_duration_number)");
        durationNumberText = (MaterialTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.item_subscribe_duration_name);
        NullChecks.checkExpression(findViewById3, "view.findViewById(R.id.i\u2026_subscribe_duration_name)");
        durationNameText = (MaterialTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.item_subscribe_price);
        NullChecks.checkExpression(findViewById4, "view.findViewById(R.id.item_subscribe_price)");
        priceText = (MaterialTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.item_subscribe_radio_button);
        NullChecks.checkExpression(findViewById5, "view.findViewById(R.id.i\u2026m_subscribe_radio_button)");
        // Each cast throws ClassCastException if the layout has a different view type at that id;
        // item_subscribe_radio_button, for example, must be a RadioView.
        radioButton = (RadioView) findViewById5;
    }

    public final MaterialCardView cardLayout;
    public final MaterialTextView durationNumberText;
    public final MaterialTextView durationNameText;
    public final MaterialTextView priceText;
    public final RadioView radioButton;
}
