/*
 * Binds two parallel lists to doa_harian_item rows: dataNumber gives the label number and dataText
 * gives the name at the same position.
 */
package app.purchase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.renlanex.tuntunan_shalat.R;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DoaHarianAdapter extends RecyclerView.Adapter {
    @Override
    public final void onBindViewHolder(ViewHolder itemHolder, int position) {
        DoaHarianViewHolder doaHarianViewHolder = (DoaHarianViewHolder) itemHolder;
        // The stored number is shown as is and is not derived from position: a value of 7 at
        // position 0 shows 7 followed by a period and a space. dataText must be at least as long
        // as dataNumber, whose size is the item count.
        Object obj = dataNumber.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "dataNumber[position]");
        String numberLabel = ((Number) obj).intValue() + ". ";
        doaHarianViewHolder.numberText.setText(numberLabel);
        doaHarianViewHolder.nameText.setText((CharSequence) dataText.get(position));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that layout params are resolved.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.doa_harian_item, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…rent, false\n            )");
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
