/*
 * Base class that connects RecognizeObjActivity to Hilt. The constructor registers the context
 * listener that marks injection done. All component access goes through one lazily built
 * ActivityComponentManager. The default ViewModel factory is wrapped with Hilt's activity factory.
 * Saved-state handle holders are set up in onCreate and cleared in onDestroy, but only when the
 * application holds the Hilt components.
 */
package com.cyvatro.scanner.presentation.ui.camera;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cyvatro.kitcommon.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RecognizeObjActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first read in getComponentManager sees a fully built manager
     * that another thread published.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards only the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Set by Hilt_RecognizeObjActivity$1 so that injection runs at most once per instance.
     */
    public boolean injected = false;

    public Hilt_RecognizeObjActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new Hilt_RecognizeObjActivity$1((RecognizeObjActivity) this));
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
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from building two managers.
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
        // The superclass factory is passed to Hilt's activity factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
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
