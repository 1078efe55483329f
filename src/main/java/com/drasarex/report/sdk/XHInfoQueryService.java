/*
 * A service that cannot be bound, because onBind always returns null.
 */
package com.drasarex.report.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class XHInfoQueryService extends Service {

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
