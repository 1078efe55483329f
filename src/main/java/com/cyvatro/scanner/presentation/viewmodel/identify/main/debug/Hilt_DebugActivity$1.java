/*
 * Context-available callback for the debug activity: the first call marks the activity injected
 * and injects its members through its component, and any later call finds the flag set and does
 * nothing.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DebugActivity$1 implements OnContextAvailableListener {
  public final Hilt_DebugActivity activity;

  public Hilt_DebugActivity$1(DebugActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((DebugActivity_GeneratedInjector) activity.generatedComponent()).inject((DebugActivity) activity);
    }
  }
}
