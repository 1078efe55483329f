/*
 * Immutable pair of a value and the time it was read, as stored in DeviceInfo2.cache.
 */
package com.drasarex.report.sdk;

public final class TimedValue {
    public final Object value;
    public final long timestamp;

    public TimedValue(Object value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
