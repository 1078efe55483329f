/*
 * Hilt base for ResultFragment. It creates a FragmentComponentManager lazily on the first
 * generatedComponent call. It wraps the host context in a component-aware ContextWrapper that
 * getContext and the layout inflater hand out, and routes view-model creation through Hilt's
 * factory. Both onAttach overloads build the wrapper and run the injection step once; the Activity
 * overload also rejects a re-attach to another activity.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cyvatro.pay.base.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ResultFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContextWrapper;
    /**
     * Set from isFragmentGetContextFixDisabled at the same time as the wrapper, so true implies
     * the wrapper exists.
     */
    public boolean contextFixApplied;
    /**
     * Keeps the injection step to one run per instance, whichever onAttach comes first.
     */
    public boolean injectorInjected = false;

    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, callers get null; with the flag true the
        // earlier wrapper is returned even after detach.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive a context tied to its component, not the bare
        // host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injectorInjected) {
            this.injectorInjected = true;
            // Nothing is injected into this fragment; the component and the instance are only type-checked.
            ResultFragment_GeneratedInjector injector = (ResultFragment_GeneratedInjector) generatedComponent();
            ResultFragment fragment = (ResultFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second check inside the lock stops two threads from each creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On first attach the wrapper is still null, so the check passes; afterwards the activity
        // must match the one the wrapper was made from.
        Preconditions.checkState(this.componentContextWrapper == null || FragmentComponentManager.findActivity(this.componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injectorInjected) {
            this.injectorInjected = true;
            // Nothing is injected into this fragment; the component and the instance are only type-checked.
            ResultFragment_GeneratedInjector injector = (ResultFragment_GeneratedInjector) generatedComponent();
            ResultFragment fragment = (ResultFragment) this;
        }
    }
}
