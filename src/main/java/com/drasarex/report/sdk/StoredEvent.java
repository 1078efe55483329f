/*
 * Immutable row snapshot built by ReportDatabase.queryEvents. It holds the row id, event key,
 * timestamp and extras map, and extras is null when the row had no stored JSON.
 */
package com.drasarex.report.sdk;

import java.util.HashMap;

public final class StoredEvent {

    public final long id;
    public final String key;
    public final long timestamp;
    public final HashMap extras;

    public StoredEvent(long id, String key, long timestamp, HashMap extras) {
        this.id = id;
        this.key = key;
        this.timestamp = timestamp;
        this.extras = extras;
    }
}
