package app.purchase;

import android.content.Intent;
import android.view.View;

import com.renlanex.tuntunan_shalat.DoaDzikirActivity;
import com.renlanex.tuntunan_shalat.DoaHarianActivity;
import com.renlanex.tuntunan_shalat.FiqihShalatActivity;
import com.renlanex.tuntunan_shalat.MainActivity;
import com.renlanex.tuntunan_shalat.PdfViewerActivity;
import com.renlanex.tuntunan_shalat.R;
import com.renlanex.tuntunan_shalat.ShalatFarduActivity;
import com.renlanex.tuntunan_shalat.ShalatSunnahActivity;
import com.renlanex.tuntunan_shalat.TayammumActivity;
import com.renlanex.tuntunan_shalat.WudhuActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Main menu actions by type. 0 Wudhu, 1 Tayammum, 2 Shalat Fardu, 3 Shalat Sunnah, 4 and 5 PDF
 * viewer, 6 and 7 DoaDzikir, 8 Fiqih Shalat, and any other value Doa Harian.
 */
public final class MainMenuClickListener implements View.OnClickListener {

    public final int type;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                MainActivity mainActivity = activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent = new Intent(mainActivity, WudhuActivity.class);
                // Every case sets CLEAR_TOP. If the target is already on the back stack, the
                // activities above it are cleared rather than a second copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(intent);
                break;
            case 1:
                MainActivity mainActivity1 = activity;
                Intrinsics.checkNotNullParameter(mainActivity1, "this$0");
                Intent intent1 = new Intent(mainActivity1, TayammumActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity1.startActivity(intent1);
                break;
            case 2:
                MainActivity mainActivity2 = activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                Intent intent2 = new Intent(mainActivity2, ShalatFarduActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity2.startActivity(intent2);
                break;
            case 3:
                MainActivity mainActivity3 = activity;
                Intrinsics.checkNotNullParameter(mainActivity3, "this$0");
                Intent intent3 = new Intent(mainActivity3, ShalatSunnahActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity3.startActivity(intent3);
                break;
            case 4:
                MainActivity mainActivity4 = activity;
                Intrinsics.checkNotNullParameter(mainActivity4, "this$0");
                Intent intent4 = new Intent(mainActivity4, PdfViewerActivity.class);
                // The title is the main screen's title at click time, passed as a CharSequence
                // rather than a fixed string.
                intent4.putExtra("title", mainActivity4.getTitle());
                // The file name has no extension, unlike the DoaDzikir cases below.
                intent4.putExtra("filename", "shalat_qashar_dan_jamaq");
                intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity4.startActivity(intent4);
                break;
            case 5:
                MainActivity mainActivity5 = activity;
                Intrinsics.checkNotNullParameter(mainActivity5, "this$0");
                Intent intent5 = new Intent(mainActivity5, PdfViewerActivity.class);
                intent5.putExtra("title", mainActivity5.getTitle());
                intent5.putExtra("filename", "shalat_bagi_orang_sakit");
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity5.startActivity(intent5);
                break;
            case 6:
                MainActivity mainActivity6 = activity;
                Intrinsics.checkNotNullParameter(mainActivity6, "this$0");
                Intent intent6 = new Intent(mainActivity6, DoaDzikirActivity.class);
                // The title comes from a string resource here, unlike the PDF cases.
                intent6.putExtra("title", activity.getString(R.string.main_option_dzikir_setelah_shalat));
                // The key is file_name, with the .json extension included, not the filename key
                // used for the PDF viewer.
                intent6.putExtra("file_name", "zz_dzikir_setelah_shalat.json");
                intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity6.startActivity(intent6);
                break;
            case 7:
                MainActivity mainActivity7 = activity;
                Intrinsics.checkNotNullParameter(mainActivity7, "this$0");
                Intent intent7 = new Intent(mainActivity7, DoaDzikirActivity.class);
                intent7.putExtra("title", activity.getString(R.string.main_option_doa_setelah_dzikir));
                intent7.putExtra("file_name", "zz_doa_setelah_dzikir.json");
                intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity7.startActivity(intent7);
                break;
            case 8:
                MainActivity mainActivity8 = activity;
                Intrinsics.checkNotNullParameter(mainActivity8, "this$0");
                Intent intent8 = new Intent(mainActivity8, FiqihShalatActivity.class);
                intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity8.startActivity(intent8);
                return;
            default:
                MainActivity mainActivity9 = activity;
                Intrinsics.checkNotNullParameter(mainActivity9, "this$0");
                Intent intent9 = new Intent(mainActivity9, DoaHarianActivity.class);
                intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity9.startActivity(intent9);
                break;
        }
    }

}
