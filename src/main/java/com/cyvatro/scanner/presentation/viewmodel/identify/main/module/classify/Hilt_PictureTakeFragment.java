/*
 * Base fragment that ties the picture-taking fragment to Hilt: the first attach builds a context
 * wrapper bound to this fragment and injects its members through the component. getContext and the
 * layout inflater return that wrapper, and view models get a Hilt-aware factory. The component
 * manager is created lazily under a lock and kept for the instance. Because the first wrapper is
 * kept, attaching later to a different activity fails the state check.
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

public abstract class Hilt_PictureTakeFragment extends BaseFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean componentInjected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // The volatile read plus the locked second check yield one manager per fragment even if
    // threads race.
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
   * Acts only while contextWrapper is null, so the wrapper and contextFixed are fixed from the
   * first context and not recomputed.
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
    // Before the first attach contextFixed is still false, so null is returned; once it is true,
    // the wrapper is returned even after super loses its context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapped for this fragment rather than the host's own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles its view models and falls back to the one from super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag spans both onAttach overloads, so injection runs once per instance whichever is
    // called first.
    if (!componentInjected) {
      componentInjected = true;
      ((PictureTakeFragment_GeneratedInjector) generatedComponent()).injectPictureTakeFragment((PictureTakeFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // No stored wrapper, as on a first attach, passes; otherwise the activity found from it must
    // match the one attaching now.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((PictureTakeFragment_GeneratedInjector) generatedComponent()).injectPictureTakeFragment((PictureTakeFragment) this);
    }
  }
}
