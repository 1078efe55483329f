/*
 * Adds Hilt injection to MediaPickerActivity, which must be the concrete subclass. The constructor
 * registers a listener that injects the activity once, when its context becomes available, using
 * the component from a lazily created ActivityComponentManager. The same manager is exposed to
 * fragments through componentManager(). Saved-state handle holders are set up after super.onCreate
 * and cleared after super.onDestroy, in both cases only when the application is itself a Hilt
 * component manager.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.picker;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cyvatro.pay.base.ui.BaseTranslateStatusBarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MediaPickerActivity extends BaseTranslateStatusBarActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock for the first creation of componentManager only; later calls read the volatile field
     * without locking.
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject, so a repeated context-available callback does not inject twice.
     */
    public boolean injected = false;

    public Hilt_MediaPickerActivity() {
        // Registered in the constructor, before any lifecycle callback, so the listener is already
        // in place when the context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public final void onContextAvailable(Context context) {
				if (!injected) {
					injected = true;
					((MediaPickerActivity_GeneratedInjector) generatedComponent()).inject((MediaPickerActivity) Hilt_MediaPickerActivity.this);
				}
			}
		});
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
        // Double-checked locking so the component manager is created only once
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's view-model factory over the default one, so @HiltViewModel classes can be
        // created through the default provider.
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
