/*
 * Adds Hilt injection to HomeMenuFragment, which must be the concrete subclass. Whichever onAttach
 * overload runs first builds a context wrapper and injects the fragment once, through the
 * component obtained from a lazily created FragmentComponentManager. getContext hands out that
 * wrapper, and the layout inflater is cloned onto a further wrapper. View models get Hilt's
 * factory layered over the default one.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.ui;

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

public abstract class Hilt_HomeMenuFragment extends BaseFragment implements
		GeneratedComponentManager<Object> {

	/**
	 * Must stay volatile: the double-checked locking in generatedComponent() only works if other threads see a
	 * fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	/**
	 * Set before inject runs and shared by both onAttach overloads, so the fragment is injected at
	 * most once however many attach callbacks arrive.
	 */
	public boolean injected = false;

	public ContextWrapper contextWrapper;
	public boolean contextFixed;

	public final void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override // dagger.hilt.internal.GeneratedComponentManager
	public final Object generatedComponent() {
		// Double-checked locking so the component manager is created only once
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// When the fix is enabled (contextFixed false), a detached fragment reports no context, as
		// a plain Fragment does; otherwise the wrapper is returned, and it is built now if
		// missing.
		if (super.getContext() == null && !this.contextFixed) {
			return null;
		}
		ensureContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((HomeMenuFragment_GeneratedInjector) generatedComponent()).inject((HomeMenuFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater onto a wrapper, so views inflated by this fragment see a Hilt-aware
		// context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		boolean sameContext = true;
		ContextWrapper wrapper = this.contextWrapper;
		// The first attach has no wrapper yet and passes. Attaching again to a different activity
		// makes checkState throw, because the existing wrapper was built from the first activity's
		// context.
		if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
			sameContext = false;
		}
		Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((HomeMenuFragment_GeneratedInjector) generatedComponent()).inject((HomeMenuFragment) this);
		}
	}
}
