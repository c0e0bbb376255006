/*
 * Routes taps on main-menu entries to the screen chosen by the type given at construction,
 * starting it from the main activity. Types 0 to 3 open WudhuActivity, TayammumActivity,
 * ShalatFarduActivity and ShalatSunnahActivity. Types 4 and 5 open PdfViewerActivity on two
 * different files, and 6 and 7 open DoaDzikirActivity on two JSON files. Type 8 opens
 * FiqihShalatActivity, and any other value opens DoaHarianActivity. Every intent carries
 * FLAG_ACTIVITY_CLEAR_TOP, so if the target is already in the task, the activities above it are
 * cleared instead of another copy being stacked.
 */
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
                // The null check runs inside each branch, so a null activity throws only when the
                // view is clicked, not at construction.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, WudhuActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent1 = new Intent(activity, TayammumActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent1);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent2 = new Intent(activity, ShalatFarduActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent2);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent3 = new Intent(activity, ShalatSunnahActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent3);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent4 = new Intent(activity, PdfViewerActivity.class);
                // The title passed is the main activity's own title, not a section name. The
                // viewer gets the file name from the "filename" extra.
                intent4.putExtra("title", activity.getTitle());
                intent4.putExtra("filename", "shalat_qashar_dan_jamaq");
                intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent4);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent5 = new Intent(activity, PdfViewerActivity.class);
                intent5.putExtra("title", activity.getTitle());
                // Same as type 4 except for the filename extra, which picks a different document.
                intent5.putExtra("filename", "shalat_bagi_orang_sakit");
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent5);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent6 = new Intent(activity, DoaDzikirActivity.class);
                intent6.putExtra("title", activity.getString(R.string.main_option_dzikir_setelah_shalat));
                // DoaDzikirActivity receives its file name under the key "file_name", unlike the
                // "filename" key sent to PdfViewerActivity.
                intent6.putExtra("file_name", "zz_dzikir_setelah_shalat.json");
                intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent6);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent7 = new Intent(activity, DoaDzikirActivity.class);
                // Same as type 6 but with a different title string and JSON file.
                intent7.putExtra("title", activity.getString(R.string.main_option_doa_setelah_dzikir));
                intent7.putExtra("file_name", "zz_doa_setelah_dzikir.json");
                intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent7);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent8 = new Intent(activity, FiqihShalatActivity.class);
                intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent8);
                return;
            default:
                // Any type outside 0 to 8 lands here and opens DoaHarianActivity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent9 = new Intent(activity, DoaHarianActivity.class);
                intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent9);
                break;
        }
    }

}
