/*
 * Process-wide SQLite store for three queues, report_event, behavior_event and applog_event, in
 * fun_report_sdk_v4.db. Callers get the single instance through getInstance, and every operation
 * first calls openDatabase. insertEvent writes one event inside a transaction and reports failure
 * through its EventCallback. queryEvents reads rows back as StoredEvent objects, and deleteEvents
 * removes sent rows by id in one transaction.
 */
package com.drasarex.report.sdk;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class ReportDatabase extends SQLiteOpenHelper {

    /**
     * Volatile so that the double-checked locking in getInstance never exposes a partly
     * constructed helper to another thread.
     */
    public static volatile ReportDatabase instance;

    /**
     * Only ever incremented. It forces a getWritableDatabase call on the first open, and the null
     * check in openDatabase covers later retries.
     */
    public final AtomicInteger openCount = new AtomicInteger(0);

    public SQLiteDatabase database;

    /**
     * Schema version 1. Changing the table layout requires raising this number and filling in
     * onUpgrade.
     */
    public ReportDatabase(Application application) {
        super(application, "fun_report_sdk_v4.db", null, 1);
    }

    public static ReportDatabase getInstance(Application application) {
        if (instance == null) {
            synchronized (ReportDatabase.class) {
                if (instance == null) {
                    instance = new ReportDatabase(application);
                }
            }
        }
        return instance;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // report_event and behavior_event share one layout: an event key, an optional extras JSON
        // string and a timestamp. applog_event stores only the JSON string.
        db.execSQL("CREATE TABLE report_event (_id INTEGER PRIMARY KEY AUTOINCREMENT ,event_key TEXT NOT NULL ,event_extra_events TEXT ,event_timestamp LONG)");
        db.execSQL("CREATE TABLE behavior_event (_id INTEGER PRIMARY KEY AUTOINCREMENT ,event_key TEXT NOT NULL ,event_extra_events TEXT ,event_timestamp LONG)");
        db.execSQL("CREATE TABLE applog_event (_id INTEGER PRIMARY KEY AUTOINCREMENT ,event_extra_events TEXT )");
    }

    /**
     * Empty because only version 1 exists. A version bump would leave the old tables unchanged.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The callback fires, with 0, only when the database cannot be opened or the insert throws. A
     * successful insert produces no callback. The table needs event_key and event_timestamp
     * columns, so this suits report_event and behavior_event.
     */
    public final void insertEvent(String table, String key, long timestamp, Map extras, EventCallback callback) {
        final SQLiteDatabase db = openDatabase();
        if (db == null) {
            callback.onEvent(0);
            return;
        }
        try {
            db.beginTransaction();
            final ContentValues values = new ContentValues();
            values.put("event_key", key);
            values.put("event_timestamp", timestamp);
            if (extras != null) {
                // Extras are stored as a JSON object string. Null extras leave the column NULL,
                // which queryEvents reads back as null extras.
                values.put("event_extra_events", new JSONObject(extras).toString());
            }
            db.insert(table, null, values);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onEvent(0);
        } finally {
            try {
                db.endTransaction();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Every element of ids must be a Long. Any other element throws before
     * setTransactionSuccessful, so the whole batch is rolled back and no row is deleted.
     */
    public final void deleteEvents(String table, List ids) {
        final SQLiteDatabase db = openDatabase();
        if (db == null) return;
        try {
            db.beginTransaction();
            final String whereClause = "_id = ?";
            for (final Object idObj : ids) {
                final String[] whereArgs = new String[]{String.valueOf((Long) idObj)};
                db.delete(table, whereClause, whereArgs);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                db.endTransaction();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * limit is passed as the SQL LIMIT clause, for example "5". On any exception it stops reading
     * and returns the events collected so far, so an empty list can mean no rows or a failed read.
     */
    public final ArrayList queryEvents(String table, String limit) {
        final ArrayList result = new ArrayList();
        final SQLiteDatabase db = openDatabase();
        if (db == null) return result;

        try (Cursor cursor = db.query(table, null, null, null, null, null, null, limit)) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    long id = cursor.getLong(cursor.getColumnIndex("_id"));
                    String key = cursor.getString(cursor.getColumnIndex("event_key"));
                    long timestamp = cursor.getLong(cursor.getColumnIndex("event_timestamp"));
                    String json = cursor.getString(cursor.getColumnIndex("event_extra_events"));
                    final StoredEvent event;
                    // A NULL or empty extras column yields a StoredEvent with null extras rather
                    // than an empty map.
                    if (TextUtils.isEmpty(json)) {
                        event = new StoredEvent(id, key, timestamp, null);
                    } else {
                        final JSONObject extras = new JSONObject(json);
                        final ConcurrentHashMap cache = DeviceInfo2.eventCache;
                        final HashMap extrasMap = new HashMap<>();
                        final Iterator<String> keys = extras.keys();
                        while (keys.hasNext()) {
                            final String name = keys.next();
                            extrasMap.put(name, extras.opt(name));
                        }
                        event = new StoredEvent(id, key, timestamp, extrasMap);
                    }
                    result.add(event);
                } while (cursor.moveToNext());
            }
        } catch (Exception ignore) {
        }
        return result;
    }

    /**
     * Opens the writable database on the first call, or again after a previous failure left it
     * null. Otherwise it returns the cached handle. A failure is returned as null, and every
     * caller checks for that.
     */
    public final SQLiteDatabase openDatabase() {
        try {
            if (openCount.incrementAndGet() == 1 || database == null) {
                database = getWritableDatabase();
            }
        } catch (Exception e) {
            database = null;
            e.printStackTrace();
        }
        return database;
    }
}
