package com.drasarex.report.sdk;

/**
 * A listener registered in ActivityTracker.visibleListeners for the app coming to the front.
 */
public interface OnAppVisibleListener {
}
