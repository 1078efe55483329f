/*
 * Single-method callback that takes an untyped result. ReportDatabase.insertEvent calls it with 0
 * when an insert cannot be made.
 */
package com.drasarex.report.sdk;

public interface EventCallback<T> {

    void onEvent(Object result);
}
