/*
 * Shows one of three row kinds, chosen once by the type passed at construction. Type 0 shows
 * dzikir rows built from maps with arabic and translation entries, 1 shows numbered fardu titles,
 * and any other value shows numbered sunnah titles. onCreateViewHolder and onBindViewHolder switch
 * on the same field, so the holder cast during binding always matches the holder that was created.
 * The viewType argument is never consulted.
 */
package app.purchase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.renlanex.tuntunan_shalat.R;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PrayerAdapter extends RecyclerView.Adapter {
    public final int type;

    public final ArrayList listData;

    /**
     * Every branch stores the list as given. The element type must match the type value, with maps
     * for 0 and strings otherwise, or the casts during binding fail.
     */
    public PrayerAdapter(ArrayList arrayList, int type) {
        this.type = type;
        switch (this.type) {
            case 1:
                this.listData = arrayList;
                return;
            case 2:
                this.listData = arrayList;
                return;
            default:
                this.listData = arrayList;
        }
    }

    @Override
    public final int getItemCount() {
        // Every type counts rows the same way, one per list element, so an empty list shows no
        // rows.
        switch (type) {
            case 0:
                return listData.size();
            case 1:
                return listData.size();
            default:
                return listData.size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder itemHolder, int position) {
        switch (type) {
            case 0:
                DzikirViewHolder dzikirViewHolder = (DzikirViewHolder) itemHolder;
                // A map without an arabic or translation key yields null for that text.
                String arabic = (String) ((HashMap) listData.get(position)).get("arabic");
                String translation = (String) ((HashMap) listData.get(position)).get("translation");
                dzikirViewHolder.arabicText.setText(arabic);
                dzikirViewHolder.translationText.setText(translation);
                return;
            case 1:
                FarduViewHolder farduViewHolder = (FarduViewHolder) itemHolder;
                Object obj = listData.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "listData[position]");
                String str = (String) obj;
                // Row numbers are one-based and come from position, not from stored data, so
                // position 0 shows 1 followed by a period and a space, and numbering follows list
                // order.
                String numberLabel = (position + 1) + ". ";
                farduViewHolder.numberText.setText(numberLabel);
                farduViewHolder.nameText.setText(str);
                return;
            default:
                // Type 2 and any value other than 0 or 1 land here, matching onCreateViewHolder.
                SunnahViewHolder sunnahViewHolder = (SunnahViewHolder) itemHolder;
                Object obj2 = listData.get(position);
                Intrinsics.checkNotNullExpressionValue(obj2, "listData[position]");
                String str2 = (String) obj2;
                String numberLabel2 = (position + 1) + ". ";
                sunnahViewHolder.numberText.setText(numberLabel2);
                sunnahViewHolder.nameText.setText(str2);
                return;
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Each branch inflates a different layout with attachToRoot false, leaving
                // attachment to RecyclerView. It then wraps the view in the holder that expects
                // that layout's ids.
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.doa_dzikir_item, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                return new DzikirViewHolder(inflate);
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.shalat_fardu_item, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "view");
                return new FarduViewHolder(inflate2);
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View inflate3 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.shalat_sunnah_item, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "view");
                return new SunnahViewHolder(inflate3);
        }
    }
}
