/*
 * Base fragment that ties the picture ranging fragment to Hilt: the first attach builds a context
 * wrapper bound to this fragment and injects its members through the component. getContext and the
 * layout inflater hand out that wrapper, and view models get a Hilt-aware factory. The component
 * manager is made lazily under a lock and kept for the instance. A later attach to a different
 * activity fails the state check, because the wrapper from the first attach is kept.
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

public abstract class Hilt_PictureRangingFragment extends BaseFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean componentInjected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Checked again under componentLock so racing threads still create a single manager.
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
   * Does its work only while contextWrapper is null, so the wrapper and contextFixed come from the
   * first context seen and are never refreshed.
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
    // Null before the first attach, since contextFixed starts false; after it, a true contextFixed
    // keeps returning the wrapper even once super has no context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a fragment-bound wrapper gives inflated views this fragment's context instead
    // of the bare host one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from super stays the fallback for view models Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Shared by both onAttach overloads, so whichever runs first injects and the other skips.
    if (!componentInjected) {
      componentInjected = true;
      ((PictureRangingFragment_GeneratedInjector) generatedComponent()).injectPictureRangingFragment((PictureRangingFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet; otherwise the activity behind the stored wrapper must be
    // the one now attaching.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((PictureRangingFragment_GeneratedInjector) generatedComponent()).injectPictureRangingFragment((PictureRangingFragment) this);
    }
  }
}
