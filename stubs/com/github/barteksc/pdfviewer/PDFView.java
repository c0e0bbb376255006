// Stand-in for the PDF viewer library's view (its native renderer is not to be had here): it opens
// the named asset, counts its pages and shows a plain page placeholder for each; a missing or
// broken file shows nothing and is logged, as the library does without an error listener.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PDFView extends LinearLayout {
    /**
     * The page count comes from scanning the raw bytes for page objects, with the lookahead
     * skipping /Pages; the library asks its native renderer instead.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getPageCount() {
        return pageCount;
    }

    private void load(Configurator configurator) {
        removeAllViews();
        pageCount = 0;
        try (InputStream in = getContext().getAssets().open(configurator.assetName)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            String document = bytes.toString(StandardCharsets.ISO_8859_1.name());
            if (!document.startsWith("%PDF-")) {
                throw new IOException("File format not supported");
            }
            Matcher pages = PAGE.matcher(document);
            while (pages.find()) {
                pageCount++;
            }
        } catch (IOException e) {
            Log.e("PDFView", "load pdf error", e);
            return;
        }
        for (int i = 0; i < pageCount; i++) {
            View page = new View(getContext());
            page.setBackgroundColor(Color.WHITE);
            // Every placeholder takes an A4 height for the screen width, 1080 px giving 1527; the
            // library sizes each page from the document.
            page.setMinimumHeight(getResources().getDisplayMetrics().widthPixels * 297 / 210);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.bottomMargin = configurator.spacing;
            addView(page, params);
        }
    }

    public final class Configurator {
        private final String assetName;
        private int spacing;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        // Touch, zoom and rendering options: the placeholder pages neither scroll nor render.
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        // Placeholder pages always fill the width.
        public Configurator pageFitPolicy(FitPolicy fitPolicy) {
            return this;
        }

        /**
         * Loads on the calling thread here; the library decodes in the background.
         */
        public void load() {
            PDFView.this.load(this);
        }
    }
}
