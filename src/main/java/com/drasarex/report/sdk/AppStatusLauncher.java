/*
 * Starts AppStatusActivity from ReportCore.app, passing the response's content string as an extra
 * when there is one.
 */
package com.drasarex.report.sdk;

import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

/**App状态管理*/
public final class AppStatusLauncher implements Runnable {

    public final JSONObject content;

    public AppStatusLauncher(JSONObject content) {
        this.content = content;
    }

    @Override
    public final void run() {
        String data = content.optString("content");
        Intent intent = new Intent(ReportCore.app, AppStatusActivity.class);
        // Skips the extra for empty text and for the literal "null", which optString yields for a
        // JSON null.
        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
            intent.putExtra("content", data);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//必须添加
        ReportCore.app.startActivity(intent);
    }
}
