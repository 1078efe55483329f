/*
 * Keeps a reference to the RetryScheduler that registers it among the activity tracker's visible
 * listeners.
 */
package com.drasarex.report.sdk;

public final class AppVisibleListener implements OnAppVisibleListener {

    public final RetryScheduler owner;

    public AppVisibleListener(RetryScheduler owner) {
        this.owner = owner;
    }
}
