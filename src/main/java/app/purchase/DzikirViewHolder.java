/*
 * Caches the Arabic text view and the translation view of one doa_dzikir_item row, which
 * PrayerAdapter fills from the arabic and translation map entries.
 */
package app.purchase;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textview.MaterialTextView;
import com.renlanex.tuntunan_shalat.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DzikirViewHolder extends ViewHolder {

    public DzikirViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.item_arabic);
        // Lookup failures surface when the row is created. Both views must be MaterialTextView
        // instances, or the cast throws ClassCastException.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.item_arabic)");
        arabicText = (MaterialTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.item_translation);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.item_translation)");
        translationText = (MaterialTextView) findViewById2;
    }

    public final MaterialTextView arabicText;
    public final MaterialTextView translationText;
}
