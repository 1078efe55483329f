/*
 * Returns the view model store of a store owner that is resolved only when the provider is
 * invoked.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
