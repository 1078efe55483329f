/*
 * A base activity that connects a screen to Hilt. The constructor registers a listener that
 * injects once the context is available. The component manager is created lazily and shared by
 * generatedComponent() and componentManager(). ViewModels come from a factory that Hilt builds
 * around the inherited default. When the application hosts Hilt components, the manager's
 * saved-state holders are set up in onCreate and cleared in onDestroy.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cyvatro.pay.base.ui.BaseTranslateStatusBarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ClassifyActivity extends BaseTranslateStatusBarActivity implements GeneratedComponentManagerHolder {

    /**
     * Guards the lazy creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Marked volatile so a thread that reads a non-null value also sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set by the context-available listener so that injection runs only once.
     */
    public boolean injected = false;


    public Hilt_ClassifyActivity() {
        super();
        // Registering during construction puts the listener in place before the context can become
        // available.
        _init();
    }

    private void _init() {
        addOnContextAvailableListener(new Hilt_ClassifyActivity$1((ClassifyActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Hilt fragments reach the activity's component through this holder.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads from each building one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to Hilt, which returns the factory this activity uses to
        // create ViewModels.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved-state holders exist only when the application hosts the Hilt components.
        if (getApplication() instanceof GeneratedComponentManager) {
          getComponentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops what onCreate set up, so the holders keep nothing past this activity.
        if (getApplication() instanceof GeneratedComponentManager) {
          getComponentManager().clearSavedStateHandleHolders();
        }
    }
}
