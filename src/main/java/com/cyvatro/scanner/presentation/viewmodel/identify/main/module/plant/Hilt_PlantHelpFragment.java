/*
 * Supplies PlantHelpFragment with Hilt plumbing: a component manager made on demand in
 * generatedComponent, and a single component-aware ContextWrapper around the host context that
 * getContext and the inflater use. It also puts Hilt's wrapper over the default view-model
 * factory. Either onAttach overload builds the wrapper and runs the injection step, once per
 * instance.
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

public abstract class Hilt_PlantHelpFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created at most once under componentManagerLock; volatile so the check outside the lock
     * reads a finished object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContextWrapper;
    /**
     * Mirrors isFragmentGetContextFixDisabled as read when the wrapper was built; getContext
     * consults it once the host context is gone.
     */
    public boolean contextFixApplied;
    /**
     * Flipped on the first attach so later attaches skip the injection step.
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
        // A detached fragment yields null unless the flag was set true, in which case the wrapper
        // built earlier is still handed out.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a component-aware context, so views inflated here can look up the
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
            PlantHelpFragment_GeneratedInjector injector = (PlantHelpFragment_GeneratedInjector) generatedComponent();
            PlantHelpFragment fragment = (PlantHelpFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // Rechecked inside the lock so concurrent first calls create a single manager.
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
        // Rejects re-attaching to a different activity; on first attach no wrapper exists yet, so
        // the check always passes.
        Preconditions.checkState(this.componentContextWrapper == null || FragmentComponentManager.findActivity(this.componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injectorInjected) {
            this.injectorInjected = true;
            // Nothing is injected into this fragment; the component and the instance are only type-checked.
            PlantHelpFragment_GeneratedInjector injector = (PlantHelpFragment_GeneratedInjector) generatedComponent();
            PlantHelpFragment fragment = (PlantHelpFragment) this;
        }
    }
}
