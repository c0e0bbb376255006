/*
 * Turns a tap on a list row into a PdfViewerActivity launch, passing the row's text as the title
 * and a file name derived from that text. Both kind branches build the same intent, so kind does
 * not change the result.
 */
package app.purchase;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.renlanex.tuntunan_shalat.PdfViewerActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Opens PdfViewerActivity for the tapped title. Kind 0 serves ShalatFarduActivity and any other
 * kind ShalatSunnahActivity.
 */
public final class PdfOpenClickListener implements ItemClickListener {
    public final int kind;
    public final ArrayList listData;
    public final AppCompatActivity activity;

    public PdfOpenClickListener(ArrayList arrayList, AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.listData = arrayList;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        String str;
        String fileName;
        switch (kind) {
            case 0:
                // position indexes listData directly, so it must lie within the list.
                // ArrayList.get throws IndexOutOfBoundsException for -1 or for a value past the
                // end.
                Object obj = listData.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "listData[position]");
                String str2 = (String) obj;
                // Only literal spaces are replaced before lowercasing: Shalat Dhuha becomes
                // shalat_dhuha, while other whitespace and punctuation stay as they are.
                fileName = str2.replace(" ", "_");
                // Locale.ROOT keeps the lowercasing independent of the device language, so the
                // same title always maps to the same file name.
                Locale locale = Locale.ROOT;
                String lowerCase = fileName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                str = str2;
                fileName = lowerCase;
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("title", str);
                intent.putExtra("filename", fileName);
                // Closes the activities above an existing PdfViewerActivity in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                return;
            default:
                Object obj2 = listData.get(position);
                Intrinsics.checkNotNullExpressionValue(obj2, "listData[position]");
                String str3 = (String) obj2;
                str = str3;
                // Uses the same derivation as kind 0: the title stays as listed, and the file name
                // is the underscored, lowercased form.
                fileName = str3.replace(" ", "_");
                Locale locale2 = Locale.ROOT;
                String lowerCase2 = fileName.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                Intent intent2 = new Intent(activity, PdfViewerActivity.class);
                intent2.putExtra("title", str);
                intent2.putExtra("filename", lowerCase2);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent2);
                return;
        }
    }

    /**
     * Long presses have no effect.
     */
    @Override
    public final void onLongClick(View view) {
    }
}
