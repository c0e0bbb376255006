/*
 * Checks the reading screens reached from the main menu. The main buttons start list screens.
 * Expandable lists open only one group at a time, and the child of some groups opens a PDF.
 * Recycler lists start PdfViewerActivity or DoaHarianReadActivity with extras that come from the
 * tapped row. Each test follows the chain by passing the intent from next() to open() and then
 * asserting on the views of the new screen.
 */
package com.renlanex.tuntunan_shalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ReadingScreensTest extends AppTestCase {

    @Test
    public void mainMenuButtonsOpenTheirScreens() {
        MainActivity main = open(MainActivity.class, new Intent());
        // These three arrays run in parallel by index. Each extra is written as key=value and
        // split on "=", and null means no extra is checked.
        int[] buttons = {R.id.main_btn_wudhu, R.id.main_btn_tayammum, R.id.main_btn_shalat_fardu, R.id.main_btn_shalat_sunnah,
                R.id.main_btn_shalat_qashar_jamaq, R.id.main_btn_shalat_sakit, R.id.main_btn_dzikir_after_shalat,
                R.id.main_btn_doa_after_dzikir, R.id.main_btn_fiqih_shalat, R.id.main_btn_doa_harian};
        Class<?>[] screens = {WudhuActivity.class, TayammumActivity.class, ShalatFarduActivity.class, ShalatSunnahActivity.class,
                PdfViewerActivity.class, PdfViewerActivity.class, DoaDzikirActivity.class, DoaDzikirActivity.class,
                FiqihShalatActivity.class, DoaHarianActivity.class};
        String[] extras = {null, null, null, null, "filename=shalat_qashar_dan_jamaq", "filename=shalat_bagi_orang_sakit",
                "file_name=zz_dzikir_setelah_shalat.json", "file_name=zz_doa_setelah_dzikir.json", null, null};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent intent = next(main);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The exact comparison requires CLEAR_TOP to be the only flag.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
            if (extras[i] != null) {
                String[] extra = extras[i].split("=");
                assertEquals(extra[1], intent.getStringExtra(extra[0]));
            }
        }
    }

    /** Taps group rows and then the child of the given group, as a finger on the list would. */
    private static Intent tapChild(Activity screen, int... groupsThenChild) {
        // Every listed group is tapped in order, and then only the last one may stay expanded. The
        // first child of that group is then tapped, and the intent it started is returned, or
        // null. For example, tapChild(wudhu, 0, 3) opens group 0, then opens group 3 and closes
        // group 0, and the child of group 3 starts nothing.
        ExpandableListView list = screen.findViewById(R.id.expandableListView);
        for (int group : groupsThenChild) {
            // The flat position is worked out again for each tap, because expanding a group shifts
            // the rows below it. The group index is passed as the row id.
            int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
            list.performItemClick(null, flat, group);
        }
        int last = groupsThenChild[groupsThenChild.length - 1];
        assertTrue(list.isGroupExpanded(last));
        for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++) {
            assertEquals("only the last tapped group stays open", group == last, list.isGroupExpanded(group));
        }
        int child = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(last, 0));
        list.performItemClick(null, child, 0);
        return next(screen);
    }

    @Test
    public void wudhuAndTayammumOpenTheirPdfFromTheLastGroupOnly() {
        WudhuActivity wudhu = open(WudhuActivity.class, new Intent());
        // Seven groups make index 6 the last one, and only its child opens the PDF.
        assertEquals(7, wudhu.expandableListView.getExpandableListAdapter().getGroupCount());
        assertNull(tapChild(wudhu, 0, 3));
        Intent pdf = tapChild(wudhu, 6);
        assertEquals("wudhu", pdf.getStringExtra("filename"));
        assertEquals("Tata Cara Wudhu", pdf.getStringExtra("title"));

        TayammumActivity tayammum = open(TayammumActivity.class, new Intent());
        assertNull(tapChild(tayammum, 4));
        // On this screen the child of group 4 starts nothing, while the child of group 5 opens the
        // tayammum PDF.
        pdf = tapChild(tayammum, 2, 5);
        assertEquals("tayammum", pdf.getStringExtra("filename"));
        PdfViewerActivity viewer = open(pdf, PdfViewerActivity.class);
        // One page shows that the named PDF asset was loaded.
        assertEquals(1, ((PDFView) viewer.findViewById(R.id.pdf_view)).getPageCount());
    }

    @Test
    public void fiqihShowsTopicsOneAtATime() {
        FiqihShalatActivity fiqih = open(FiqihShalatActivity.class, new Intent());
        assertNull(tapChild(fiqih, 0, 2));
        ExpandableListView list = fiqih.expandableListView;
        // Group 2's child view is built straight from the adapter, so its text can be read without
        // laying out the list.
        TextView content = (TextView) list.getExpandableListAdapter().getChildView(2, 0, true, null, list);
        assertTrue(content.getText().toString().startsWith("Berbicara"));
    }

    @Test
    public void shalatListsOpenThePdfNamedFromTheTappedTitle() {
        ShalatFarduActivity fardu = open(ShalatFarduActivity.class, new Intent());
        RecyclerView list = fardu.findViewById(R.id.recycler_view);
        // Rows are numbered from one, as "n. ", so position 4 reads "5. ".
        assertEquals("5. ", ((TextView) list.getLayoutManager().findViewByPosition(4).findViewById(R.id.item_number)).getText().toString());
        tapRow(list, 3);
        Intent pdf = next(fardu);
        assertEquals("Shalat Maghrib", pdf.getStringExtra("title"));
        // Worked case: row 3, titled Shalat Maghrib, passes that title and the filename
        // shalat_maghrib.
        assertEquals("shalat_maghrib", pdf.getStringExtra("filename"));

        ShalatSunnahActivity sunnah = open(ShalatSunnahActivity.class, new Intent());
        tapRow(sunnah.findViewById(R.id.recycler_view), 1);
        PdfViewerActivity viewer = open(next(sunnah), PdfViewerActivity.class);
        assertEquals("Shalat Dhuha", ((TextView) viewer.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(1, ((PDFView) viewer.findViewById(R.id.pdf_view)).getPageCount());
    }

    @Test
    public void pdfViewerWithoutFilenameOrFileShowsNoPage() {
        // With no filename extra, the viewer shows the error toast and loads no page.
        PdfViewerActivity viewer = open(PdfViewerActivity.class, new Intent().putExtra("title", "x"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.message_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((PDFView) viewer.findViewById(R.id.pdf_view)).getPageCount());

        // This filename also yields zero pages. The toast is not checked here.
        viewer = open(PdfViewerActivity.class, new Intent().putExtra("filename", "shalat_jumat"));
        assertEquals(0, ((PDFView) viewer.findViewById(R.id.pdf_view)).getPageCount());
    }

    @Test
    public void doaDzikirShowsArabicAndTranslationRows() {
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.main_btn_dzikir_after_shalat).performClick();
        DoaDzikirActivity dzikir = open(next(main), DoaDzikirActivity.class);
        RecyclerView list = dzikir.findViewById(R.id.recycler_view);
        idle();
        // The dzikir file gives three rows. Row 1's translation carries its repeat count in
        // brackets.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Maha Suci Allah. (33x)", ((TextView) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.item_translation)).getText().toString());
        assertEquals("Dzikir Setelah Shalat", ((TextView) dzikir.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void doaHarianOpensTheTappedDoa() {
        DoaHarianActivity harian = open(DoaHarianActivity.class, new Intent());
        RecyclerView list = harian.findViewById(R.id.doa_recycler_view);
        tapRow(list, 1);
        DoaHarianReadActivity read = open(next(harian), DoaHarianReadActivity.class);
        assertEquals("Doa Sesudah Makan", ((TextView) read.findViewById(R.id.doa_read_title)).getText().toString());
        TextView arabic = read.findViewById(R.id.doa_read_arabic);
        assertTrue(arabic.getText().toString().startsWith("اَلْحَمْدُ"));
        // The Arabic text is 32sp, converted to pixels through scaledDensity, within 0.01.
        assertEquals(32f * read.getResources().getDisplayMetrics().scaledDensity, arabic.getTextSize(), 0.01f);
        assertTrue(((TextView) read.findViewById(R.id.doa_read_latin)).getText().toString().startsWith("Alhamdulillaahil"));

        // Opening the read screen without extras shows the error toast.
        open(DoaHarianReadActivity.class, new Intent());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.message_error), ShadowToast.getTextOfLatestToast());
    }
}
