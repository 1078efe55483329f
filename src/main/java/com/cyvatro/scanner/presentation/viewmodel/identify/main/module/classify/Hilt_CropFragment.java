/*
 * Base fragment that ties the crop fragment to Hilt: the first attach builds a context wrapper
 * bound to this fragment and resolves its component, getContext and the layout inflater hand out
 * that wrapper, and view models get a Hilt-aware factory. The component manager is created lazily
 * under a lock. State set on the first attach is kept for the fragment instance, so a later attach
 * to a different activity fails the state check.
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

public abstract class Hilt_CropFragment extends BaseFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean componentInjected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked on the volatile field so only one manager is created per fragment, even under
    // racing threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Runs its body only while contextWrapper is null, so the wrapper and contextFixed are computed
   * once, from the context at the first call.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean contextFixed;

  @Override
  public final Context getContext() {
    // Before the first attach contextFixed is false and super has no context, so null comes back;
    // once contextFixed is true the wrapper is returned even after super's context is gone.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapped for this fragment rather than the
    // plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // componentInjected guards both onAttach overloads, so the component is resolved at most once
    // per instance.
    if (!componentInjected) {
      componentInjected = true;
      // The injector declares no members for CropFragment, so the component is only resolved.
      CropFragment_GeneratedInjector injector = (CropFragment_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // With no wrapper yet, as on a first attach, this passes; otherwise the activity behind the
    // stored wrapper must be the one now attaching.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      // The injector declares no members for CropFragment, so the component is only resolved.
      CropFragment_GeneratedInjector injector = (CropFragment_GeneratedInjector) generatedComponent();
    }
  }
}
