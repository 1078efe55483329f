/*
 * Hilt base for PlantActivity. The constructor registers Hilt_PlantActivity$1 to run the injection
 * step once a context is available. The ActivityComponentManager is created lazily under a lock
 * and serves both generatedComponent and componentManager. Saved-state holders are set up in
 * onCreate and cleared in onDestroy, and view models come through Hilt's factory.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cyvatro.pay.base.ui.BaseTranslateStatusBarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PlantActivity extends BaseTranslateStatusBarActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked check in getActivityComponentManager sees a manager fully built by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by Hilt_PlantActivity$1 so injection runs only once.
     */
    public boolean injected = false;

    public Hilt_PlantActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new Hilt_PlantActivity$1((PlantActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    /**
     * Hilt fragments reach the activity's component through this holder.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        return getActivityComponentManager();
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The check is repeated inside the lock so two threads cannot each create a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved-state holders exist only when the application hosts the Hilt components.
        if (getApplication() instanceof GeneratedComponentManager) {
          getActivityComponentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops what onCreate set up, so the holders keep nothing past this activity.
        if (getApplication() instanceof GeneratedComponentManager) {
          getActivityComponentManager().clearSavedStateHandleHolders();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so Hilt can build view models requested by this
        // activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
