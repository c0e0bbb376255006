package app.purchase;

import android.view.View;

import checks.NullChecks;

import com.google.android.material.textview.MaterialTextView;
import com.renlanex.tuntunan_shalat.R;

import recycler.ItemHolder;

/**
 * Holds the Arabic and translation views of a doa_dzikir_item row. They are found once, and the
 * cast throws if a view isn't a MaterialTextView.
 */
public final class DzikirViewHolder extends ItemHolder {

    public DzikirViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.item_arabic);
        NullChecks.checkExpression(findViewById, "view.findViewById(R.id.item_arabic)");
        arabicText = (MaterialTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.item_translation);
        NullChecks.checkExpression(findViewById2, "view.findViewById(R.id.item_translation)");
        translationText = (MaterialTextView) findViewById2;
    }

    public final MaterialTextView arabicText;
    public final MaterialTextView translationText;
}
