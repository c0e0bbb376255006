/*
 * Caches the five views of one subscription option row: the card, the duration number and name,
 * the price and the radio button. Lookups and casts run once when the row is created, so a binder
 * can set each option's text and selection state directly on these fields.
 */
package app.purchase;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renlanex.tuntunan_shalat.R;

import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SubscriptionViewHolder extends ViewHolder {

    public SubscriptionViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.item_subscribe_layout);
        // Each check fails at construction if the id is absent from the inflated layout, and not
        // on a later bind.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.item_subscribe_layout)");
        // item_subscribe_layout must be a MaterialCardView. It is the row's container, not a text
        // view, so it is cast differently from the three text fields.
        cardLayout = (MaterialCardView) findViewById;
        View findViewById2 = view.findViewById(R.id.item_subscribe_duration_number);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.i\u2026ubscribe_duration_number)");
        durationNumberText = (MaterialTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.item_subscribe_duration_name);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.i\u2026_subscribe_duration_name)");
        durationNameText = (MaterialTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.item_subscribe_price);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.item_subscribe_price)");
        priceText = (MaterialTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.item_subscribe_radio_button);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.i\u2026m_subscribe_radio_button)");
        // Each cast throws ClassCastException if the layout has a different view type at that id;
        // item_subscribe_radio_button, for example, must be a MaterialRadioButton.
        radioButton = (MaterialRadioButton) findViewById5;
    }

    /**
     * cardLayout and radioButton are the only held views that are not MaterialTextView instances.
     */
    public final MaterialCardView cardLayout;
    public final MaterialTextView durationNumberText;
    public final MaterialTextView durationNameText;
    public final MaterialTextView priceText;
    public final MaterialRadioButton radioButton;
}
