package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cyvatro.pay.base.ui.BaseTranslateStatusBarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for PlantActivity. The constructor registers a listener, so the one-time casts run as
 * soon as a context is available, before subclass onCreate code.
 */
public abstract class Hilt_PlantActivity extends BaseTranslateStatusBarActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PlantActivity() {
        // The cast requires every instance to be a PlantActivity.
        addOnContextAvailableListener(new Hilt_PlantActivity$1((PlantActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // The volatile field plus the lock create a single ActivityComponentManager across
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        // Runs only when the Application hosts a Hilt component. Otherwise savedStateHandleHolder
        // stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getActivityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // A holder reporting invalid receives this activity's default view-model creation
            // extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder. Otherwise the extras are dropped so the holder
        // keeps nothing from this activity.
        SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
        if (savedStateHandleHolder2 != null) {
            savedStateHandleHolder2.extras = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
