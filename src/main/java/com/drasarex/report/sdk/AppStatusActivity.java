/*
 * Shows a blocking status screen: it displays the intent's "content" text and leaves only through
 * the ok button. While it is alive it holds ExitGuard.exiting true.
 */
package com.drasarex.report.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.xhroi.app.report.sdk.R;

public class AppStatusActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun_report_app_status_activity);
        final TextView content = findViewById(R.id.content);
        final String text = getIntent().getStringExtra("content");
        // With a missing or empty extra, the layout's own text stays in place.
        if (!TextUtils.isEmpty(text)) {
            content.setText(text);
        }
        findViewById(R.id.ok).setOnClickListener(new ExitClickListener());
        // The flag is set after the views are wired and is cleared in onDestroy, so it is true
        // only while this activity exists.
        ExitGuard.exiting = true;
    }

    @Override
    public final void onDestroy() {
        ExitGuard.exiting = false;
        super.onDestroy();
    }

    /**
     * Back is swallowed, so the ok button's listener is the only way out from the UI.
     */
    @Override
    public final void onBackPressed() {
        // ignore
    }
}
