/*
 * Chooses a view model factory when invoked, preferring the lazily resolved owner's default
 * factory and otherwise using the given fragment's default factory.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            // If the owner's default factory is null, control falls through to the fragment's
            // factory.
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
