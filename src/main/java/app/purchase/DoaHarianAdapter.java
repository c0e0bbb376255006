package app.purchase;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

import com.renlanex.tuntunan_shalat.R;

import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemHolder;

/**
 * dataNumber and dataText are parallel lists. The count comes from dataNumber, so dataText needs
 * at least as many entries or binding throws IndexOutOfBoundsException.
 */
public final class DoaHarianAdapter extends ItemAdapter {
    @Override
    public final void onBindViewHolder(ItemHolder itemHolder, int position) {
        DoaHarianViewHolder doaHarianViewHolder = (DoaHarianViewHolder) itemHolder;
        Object obj = dataNumber.get(position);
        NullChecks.checkExpression(obj, "dataNumber[position]");
        // The label uses the stored number, not the position: 7 shows as "7. ". Elements must be
        // Numbers.
        String numberLabel = ((Number) obj).intValue() + ". ";
        doaHarianViewHolder.numberText.setText(numberLabel);
        doaHarianViewHolder.nameText.setText((CharSequence) dataText.get(position));
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView recyclerView) {
        NullChecks.checkParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.doa_harian_item, recyclerView, false);
        NullChecks.checkExpression(inflate, "from(parent.context).inf…rent, false\n            )");
        return new DoaHarianViewHolder(inflate);
    }

    public DoaHarianAdapter(ArrayList arrayList, ArrayList arrayList2) {
        dataNumber = arrayList;
        dataText = arrayList2;
    }

    public final ArrayList dataNumber;

    public final ArrayList dataText;

    @Override
    public final int getItemCount() {
        return dataNumber.size();
    }
}
