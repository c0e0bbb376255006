// Stand-in for the open-source licences screen of the Play services licences plug-in (not to be
// had here): it lists the libraries bundled in the app with their licences.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public final class OssLicensesMenuActivity extends Activity {
    static final String[][] LIBRARIES = {
            {"AndroidX (appcompat, core, activity, fragment, recyclerview, constraintlayout, coordinatorlayout)", "Apache License 2.0"},
            {"Material Components for Android", "Apache License 2.0"},
            {"Kotlin Standard Library", "Apache License 2.0"},
            {"Play In-App Update", "Android Software Development Kit License"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        StringBuilder text = new StringBuilder();
        for (String[] library : LIBRARIES) {
            text.append(library[0]).append('\n').append(library[1]).append("\n\n");
        }
        TextView list = new TextView(this);
        list.setPadding(32, 32, 32, 32);
        list.setText(text.toString().trim());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
