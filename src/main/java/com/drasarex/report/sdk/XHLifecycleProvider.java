/*
 * When created with the Application as its context, stores the app in ReportCore and registers an
 * ActivityTracker for activity lifecycle callbacks. query answers URIs whose last path segment is
 * "token" or "androidId" with a one-row, one-column cursor, and insert, update and delete change
 * nothing.
 */
package com.drasarex.report.sdk;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

public class XHLifecycleProvider extends ContentProvider {
    @Override
    public final boolean onCreate() {
        Context context = getContext();
        // For any other context the setup is skipped and ReportCore.app stays unset, which makes
        // XHReportSdk drop reported events.
        if (context instanceof Application) {
            ReportCore.app = (Application) context;
            ReportCore.lifecycleCallbacks = new ActivityTracker();
            ReportCore.app.registerActivityLifecycleCallbacks(ReportCore.lifecycleCallbacks);
        }
        return false;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection,
                        String selection, String[] selectionArgs,
                        String sortOrder) {
        String name = uri.getLastPathSegment();
        if (TextUtils.equals("token", name)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"token"});
            cursor.addRow(new Object[]{ReportCore.getAppKey()});
            return cursor;
        } else if (TextUtils.equals("androidId", name)) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"androidId"});
            cursor.addRow(new Object[]{ReportCore.getPrivacyProvider().getPolicyText()});
            return cursor;
        }
        // Any other segment, or a URI with no path at all, yields null.
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection,
                      String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values,
                      String selection, String[] selectionArgs) {
        return 0;
    }
}
