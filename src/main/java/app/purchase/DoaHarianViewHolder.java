/*
 * Caches the number and name text views of one doa_harian_item row, so DoaHarianAdapter can fill
 * them on each bind without repeating the lookups.
 */
package app.purchase;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textview.MaterialTextView;
import com.renlanex.tuntunan_shalat.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DoaHarianViewHolder extends ViewHolder {

    public DoaHarianViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.item_number);
        // A missing id fails here, when the row is created, and not later during binding. The cast
        // requires each view to be a MaterialTextView.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.item_number)");
        numberText = (MaterialTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.item_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.item_name)");
        nameText = (MaterialTextView) findViewById2;
    }

    public final MaterialTextView numberText;
    public final MaterialTextView nameText;
}
