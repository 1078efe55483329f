/*
 * Hilt base class for DocumentActivity. It builds the activity's component manager lazily and
 * routes injection and default view-model creation through it. The constructor registers the
 * context listener that injects on first context. The manager is shared by generatedComponent,
 * componentManager and the lifecycle hooks. onCreate and onDestroy open and close its saved-state
 * holders as a pair.
 */
package com.cyvatro.scanner.presentation.ui.document;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cyvatro.pay.base.ui.BaseTranslateStatusBarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DocumentActivity extends BaseTranslateStatusBarActivity implements GeneratedComponentManagerHolder {
    public Hilt_DocumentActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new Hilt_DocumentActivity$1((DocumentActivity) this));
    }

    /**
     * Volatile so the unlocked first check in getActivityComponentManager sees a fully built
     * manager written by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set once by the context listener; stays false if that listener never fires.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.getActivityComponentManager().generatedComponent();
    }

    /**
     * Hilt fragments reach the activity's component through this holder.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        return getActivityComponentManager();
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists. The
        // inner check stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so Hilt-aware view models can be built for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
}
