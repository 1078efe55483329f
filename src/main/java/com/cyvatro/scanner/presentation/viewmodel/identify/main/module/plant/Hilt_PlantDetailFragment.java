/*
 * Connects PlantDetailFragment to Hilt. A FragmentComponentManager is built lazily, under a lock,
 * when generatedComponent is first called. The host context is wrapped once in a component-aware
 * ContextWrapper, which getContext returns and the inflater uses, and the default view-model
 * factory is wrapped by Hilt's. Attaching through either onAttach overload creates the wrapper and
 * runs the one-time injection step.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant;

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

public abstract class Hilt_PlantDetailFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Read without the lock on the fast path; volatile makes a manager created by another thread
     * visible whole.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContextWrapper;
    /**
     * Holds isFragmentGetContextFixDisabled; when true, getContext keeps returning the wrapper
     * after the fragment loses its host.
     */
    public boolean contextFixApplied;
    /**
     * Guards the injection step so re-attaching the same instance does not repeat it.
     */
    public boolean injectorInjected = false;

    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            // Only the first call builds the wrapper; later calls, even after re-attach, keep it.
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and the flag is false; the flag is
        // never true without a wrapper.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned onto a wrapper around the inflater's own context so inflated views can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injectorInjected) {
            this.injectorInjected = true;
            // Nothing is injected into this fragment; the component and the instance are only type-checked.
            PlantDetailFragment_GeneratedInjector injector = (PlantDetailFragment_GeneratedInjector) generatedComponent();
            PlantDetailFragment fragment = (PlantDetailFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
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
        // A second attach to a different activity fails here; the first attach passes because no
        // wrapper exists yet.
        Preconditions.checkState(this.componentContextWrapper == null || FragmentComponentManager.findActivity(this.componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injectorInjected) {
            this.injectorInjected = true;
            // Nothing is injected into this fragment; the component and the instance are only type-checked.
            PlantDetailFragment_GeneratedInjector injector = (PlantDetailFragment_GeneratedInjector) generatedComponent();
            PlantDetailFragment fragment = (PlantDetailFragment) this;
        }
    }
}
