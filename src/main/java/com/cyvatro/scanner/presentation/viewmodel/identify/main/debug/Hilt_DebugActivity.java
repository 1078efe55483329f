/*
 * Base activity that connects the debug screen to Hilt: the constructor registers a listener that
 * injects members once a context exists, and the component manager is built lazily on first use.
 * View models get a Hilt-aware factory, and saved-state holders are set up in onCreate and cleared
 * in onDestroy when the application hosts Hilt components.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.debug;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cyvatro.pay.base.ui.BaseTranslateStatusBarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DebugActivity extends BaseTranslateStatusBarActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile plus the double check under componentLock gives one manager per activity even if
   * threads race.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set by the context listener before it injects, so a repeated callback skips injection.
   */
  public boolean injected = false;

  public Hilt_DebugActivity() {
    // Added in the constructor, before any context exists, so the listener is in place when one
    // arrives.
    addOnContextAvailableListener(new Hilt_DebugActivity$1((DebugActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory passed in stays the fallback for view models Hilt does not supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The saved-state holders exist only when the application hosts the Hilt components.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().initSavedStateHandleHolders();
    }
}


  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Drops what onCreate set up, so the holders keep nothing past this activity.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().clearSavedStateHandleHolders();
    }
  }
}
